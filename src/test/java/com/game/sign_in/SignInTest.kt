package com.game.sign_in

import android.Manifest
import android.provider.CalendarContract
import calendarhost.CalendarProvider
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.game.sign_in.databinding.DialogNewerSignInBinding
import com.game.sign_in.helper.SignInHelper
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testutil.awaitMain
import testutil.loadConfig
import unnamed.CalendarPermissionHelper
import unnamed.ConfigStore

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Before
    fun start() {
        GameServer.start(RuntimeEnvironment.getApplication())
        loadConfig()
        ConfigStore.putBoolean("KEY_SHOW_GUIDE", false)
        // Phone-number permission is granted before every test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS)
    }

    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java)

    @After
    fun stop() {
        controller.pause().stop().destroy()
        GameServer.stop()
    }

    private fun shown(id: Int): View? = ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById(id)

    /**
     * The binding sits on the parent of cl_main, not on cl_main itself.
     */
    private fun signInDialog() = DataBindingUtil.getBinding<DialogNewerSignInBinding>(shown(R.id.cl_main)!!.parent as View)!!

    @Test
    fun signingInWalksTheDaysStepsAndPaysTodaysAmount() {
        val activity = controller.create().get()
        val helper = SignInHelper.getInstance()
        // Launchers must be registered after create and before the activity is started.
        helper.registerLaunchers(activity, null)
        controller.start().resume()
        val results = mutableListOf<Int>()

        helper.show(activity, null) { results.add(it) }
        awaitMain { (shown(R.id.rv_sign_in) as RecyclerView?)?.adapter?.itemCount == 7 }
        signInDialog().ivCloseIcon.performClick()
        // Closing without signing in reports 1.
        awaitMain { results == listOf(1) }

        helper.show(activity, null) { results.add(it) }
        awaitMain { (shown(R.id.rv_sign_in) as RecyclerView?)?.adapter?.itemCount == 7 }
        signInDialog().ivSignInButton.performClick()
        awaitMain { results.size == 2 && shown(R.id.tv_money) != null }
        // Signing in reports 2 and then shows today's amount, 0.30.
        assertEquals(listOf(1, 2), results)
        assertEquals("0.30", (shown(R.id.tv_money) as TextView).text.toString())

        helper.show(activity, null) { results.add(it) }
        // A third show on the same day reports 1 and toasts that today is already signed.
        awaitMain { results.size == 3 }
        assertEquals(1, results[2])
        assertEquals("今日已签到，请明日再来～", ShadowToast.getTextOfLatestToast())
        // The BR ids map back to their variable names.
        assertEquals("handler", DataBinderMapperImpl().convertBrIdToString(BrIds.handlerId))
        assertEquals("adEnabled", DataBinderMapperImpl().convertBrIdToString(BrIds.adEnabledId))
    }

    @Test
    fun theReminderSwitchWritesTheWeeksRemindersAndSaysSo() {
        // The calendar provider is registered under the CalendarContract authority so reminder
        // writes have somewhere to go.
        Robolectric.setupContentProvider(CalendarProvider::class.java, CalendarContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
        val activity = controller.setup().get()
        SignInHelper.getInstance().show(activity, null) {}
        awaitMain { (shown(R.id.rv_sign_in) as RecyclerView?)?.adapter?.itemCount == 7 }
        signInDialog().cbSwitchAlert.performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == "已成功添加至日历" }
        assertTrue(CalendarPermissionHelper.hasReminders(activity))
    }

    @Test
    fun showingAgainForAnEarlierScreenOpensTheDialogOnce() {
        val first = controller.setup().get()
        val second = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Counts the shown dialogs that hold the sign-in root.
        val opened = { ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.cl_main) != null } }
        // Going back to an earlier screen must still open exactly one new dialog each time.
        for (activity in listOf(first, second, first)) {
            val before = opened()
            SignInHelper.getInstance().show(activity, null) {}
            awaitMain { opened() > before && (shown(R.id.rv_sign_in) as RecyclerView?)?.adapter?.itemCount == 7 }
            assertEquals(before + 1, opened())
            signInDialog().ivCloseIcon.performClick()
        }
    }
}
