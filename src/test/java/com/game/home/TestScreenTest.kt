package com.game.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.common.withdrawpage.game.fragment.WithdrawFragment
import com.game.home.activity.TestActivity
import gameserver.GameServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import testutil.awaitMain
import testutil.loadConfig
import unnamed.ConfigStore

/**
 * TestActivity opens a withdraw-success dialog on start. The first two children of its root open
 * sign-in and withdraw.
 */
@RunWith(RobolectricTestRunner::class)
class TestScreenTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh controller.
     */
    private val controller = Robolectric.buildActivity(TestActivity::class.java)

    @Before
    fun start() {
        GameServer.start(RuntimeEnvironment.getApplication())
        loadConfig()
        ConfigStore.putBoolean("KEY_SHOW_GUIDE", false)
    }

    @After
    fun stop() {
        controller.pause().stop().destroy()
        GameServer.stop()
    }

    private fun shown(id: Int): View? = ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById(id)

    @Test
    fun opensWithTheWithdrawSuccessDialogAndItsButtonsOpenSignInAndWithdraw() {
        val activity = controller.setup().get()
        awaitMain { shown(com.game.sign_in.R.id.tv_money) != null }
        // The amount shown comes from the config loaded in start().
        assertEquals("0.09", (shown(com.game.sign_in.R.id.tv_money) as TextView).text.toString())

        val buttons = activity.mDatabind.root as ViewGroup
        buttons.getChildAt(0).performClick()
        // The sign-in dialog counts as open once its list holds all seven days.
        awaitMain { (shown(com.game.sign_in.R.id.rv_sign_in) as RecyclerView?)?.adapter?.itemCount == 7 }

        buttons.getChildAt(1).performClick()
        awaitMain { activity.supportFragmentManager.fragments.any { it is WithdrawFragment && it.isAdded } }
        assertTrue(activity.supportFragmentManager.fragments.any { it is WithdrawFragment && it.dialog?.isShowing == true })
    }
}
