package com.game.home

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.game.home.dialog.UserAgreementDialog
import com.garrilix.common.bean.AgreementBean
import com.home.activity.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ConfigStore
import unnamed.DialogListener

@RunWith(RobolectricTestRunner::class)
class AgreementDialogTest {

    private fun answer(button: Int): List<String> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val heard = mutableListOf<String>()
        val dialog = UserAgreementDialog.newInstance()
        dialog.show(activity.supportFragmentManager, "UserAgreementDialog", AgreementBean("协议", "内容"))
        dialog.setDialogListener(object : DialogListener {
            override fun onAgree() { heard.add("agree") }
            override fun onDisagree() { heard.add("disagree") }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing())
        dialog.dialog!!.findViewById<View>(button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing())
        return heard
    }

    @Test
    fun agreeingTurnsTheFirstRunGuideOff() {
        assertEquals(listOf("agree"), answer(R.id.agree_tv))
        assertFalse(ConfigStore.getBoolean("KEY_SHOW_GUIDE", true))
    }

    @Test
    fun disagreeingLeavesTheGuideOn() {
        assertEquals(listOf("disagree"), answer(R.id.disagree_tv))
        assertTrue(ConfigStore.getBoolean("KEY_SHOW_GUIDE", true))
    }
}
