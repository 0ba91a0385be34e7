package com.game.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import cn.thinkingdata.android.ThinkingAnalyticsSDK
import android.widget.TextView
import com.braravia.activity.GameActivity
import com.game.home.activity.AgreementActivity
import com.game.home.activity.HomeSplashActivity
import com.game.home.dialog.UserAgreementDialog
import com.garrilix.common.bean.AppConfigBean
import com.garrilix.common.model.AppConfigModel
import com.garrilix.common.network.ApiRequest
import com.braravia.network.GameRequest
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd
import com.home.activity.R
import gameserver.GameServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testutil.awaitClock
import testutil.loadConfig
import unnamed.ConfigStore
import unnamed.ResultHandler
import unnamed.UidProvider
import java.time.Duration

/**
 * Every test drives the home flow against the in-process GameServer. Each activity built through
 * launch() is kept, so teardown can close any that are still open.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun start() {
        // The config bean is a shared static, so each test starts with a fresh one. The
        // isNewConfig checks only mean something if nothing was left over from an earlier test.
        GameServer.start(app)
        AppConfigModel.appConfigBean = AppConfigBean()
    }

    @After
    fun stop() {
        // Only screens not yet destroyed go through pause, stop and destroy. The static failShows
        // flag is reset here so it cannot carry into the next test.
        screens.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        GMSplashAd.failShows = false
        GameServer.stop()
    }


    /**
     * setup() takes the activity through create, start and resume before it is returned.
     */
    private fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { screens.add(it) }.setup().get()

    /**
     * Each call removes the intent it returns from the queue, so one launch cannot be seen twice.
     * It returns null when nothing was started.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Only a dialog that is still showing counts, so the views of a dismissed dialog give null.
     */
    private fun dialogView(id: Int): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.findViewById(id)

    /**
     * Passes the real-name check beforehand, so the splash does not stop at the real-name dialog.
     * The failure handler is empty, so a failure leaves done false.
     */
    private fun passRealName() {
        var done = false
        ApiRequest.request(this).requestRealName("张三", "11010519491231002X", ResultHandler({ done = true }, {}))
        awaitClock { done }
    }

    @Test
    fun firstRunShowsTheAgreementAndAgreeingLoadsTheConfigAndGoesToTheSplash() {
        launch(HomeSplashActivity::class.java)
        val toAgreement = started()!!
        assertEquals(AgreementActivity::class.java.name, toAgreement.component!!.className)

        val agreement = launch(AgreementActivity::class.java, toAgreement)
        var dialog: UserAgreementDialog? = null
        // The agreement dialog fragment is shown after launch, so poll the fragment manager until
        // it reports showing.
        awaitClock { dialog = agreement.supportFragmentManager.findFragmentByTag("UserAgreementDialog") as UserAgreementDialog?; dialog?.isShowing() == true }
        assertEquals("用户协议与隐私政策", dialog!!.dialog!!.findViewById<TextView>(R.id.agreement_title)!!.text)
        dialog!!.dialog!!.findViewById<View>(R.id.agree_tv)!!.performClick()
        // The system asks for the phone and storage permissions; the screen goes on either way.
        val ask = started()!!
        // The permission request shows up as a started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.action)
        val asked = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.toList())
        shadowOf(app).grantPermissions(*asked)
        // The result is delivered by hand. Request code 1000 has to match the one the activity
        // asked with. A zero-filled IntArray means PERMISSION_GRANTED (0) for every permission.
        agreement.onRequestPermissionsResult(1000, asked, IntArray(asked.size))
        var toSplash: Intent? = null
        awaitClock { toSplash = started(); toSplash != null }
        assertEquals(HomeSplashActivity::class.java.name, toSplash!!.component!!.className)
        assertTrue(agreement.isFinishing)
        // The lookup defaults to true, so this passes only if agreeing stored false.
        assertFalse(ConfigStore.getBoolean("KEY_SHOW_GUIDE", true))
        assertTrue(AppConfigModel.appConfigBean.isNewConfig)
    }

    @Test
    fun disagreeingClosesTheAgreement() {
        val agreement = launch(AgreementActivity::class.java)
        awaitClock { (agreement.supportFragmentManager.findFragmentByTag("UserAgreementDialog") as UserAgreementDialog?)?.isShowing() == true }
        val dialog = agreement.supportFragmentManager.findFragmentByTag("UserAgreementDialog") as UserAgreementDialog
        dialog.dialog!!.findViewById<View>(R.id.disagree_tv)!!.performClick()
        assertTrue(agreement.isFinishing)
        // Disagreeing leaves the first-run flag unset, so the lookup still gets its default of
        // true.
        assertTrue(ConfigStore.getBoolean("KEY_SHOW_GUIDE", true))
    }

    @Test
    fun laterRunLoadsTheConfigShowsTheSplashAdAndOpensTheGame() {
        // Sets up a returning user: config loaded, real name passed and guide flag off. The bean
        // is then replaced, so the splash must load the config itself.
        loadConfig()
        passRealName()
        ConfigStore.putBoolean("KEY_SHOW_GUIDE", false)
        AppConfigModel.appConfigBean = AppConfigBean()

        val splash = launch(HomeSplashActivity::class.java)
        var next: Intent? = null
        awaitClock { next = started(); next != null }
        // The events are read from the analytics instance keyed by the app's ta_id. All three
        // splash stages must appear.
        val tracked = ThinkingAnalyticsSDK.sharedInstance(app, app.getString(com.braravia.game.R.string.ta_id), "").trackedEvents.map { it.name }
        assertTrue(tracked.containsAll(listOf("count_splash", "count_splash_load_success", "count_splash_show")))
        assertEquals(GameActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)
        // Once the splash is up, the back key is consumed (returns true).
        assertTrue(splash.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null))
    }

    @Test
    fun splashAdThatKeepsFailingToShowStillOpensTheGameAfterTheRetries() {
        loadConfig()
        passRealName()
        ConfigStore.putBoolean("KEY_SHOW_GUIDE", false)
        AppConfigModel.appConfigBean = AppConfigBean()
        // Every splash ad show fails. The game must still open once the retries run out.
        GMSplashAd.failShows = true

        launch(HomeSplashActivity::class.java)
        var next: Intent? = null
        awaitClock { next = started(); next != null }
        assertEquals(GameActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun realNameCheckHoldsTheSplashUntilAValidIdIsGiven() {
        loadConfig()
        ConfigStore.putBoolean("KEY_SHOW_GUIDE", false)
        launch(HomeSplashActivity::class.java)
        awaitClock { dialogView(R.id.ensure_btn) != null }
        // The user takes a while to type; the submit button takes taps 500 ms apart (ClickUtils).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        (dialogView(R.id.name_edt) as TextView).text = "张三"
        (dialogView(R.id.id_card_edt) as TextView).text = "110105194912310021"
        // The first id is refused. Idle the looper, wait real time for work off the main thread,
        // then drain what it posted.
        dialogView(R.id.ensure_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // After a refusal the dialog stays open and no screen is started.
        assertTrue(dialogView(R.id.ensure_btn) != null)
        assertEquals(null, started())

        (dialogView(R.id.id_card_edt) as TextView).text = "11010519491231002X"
        dialogView(R.id.ensure_btn)!!.performClick()
        var next: Intent? = null
        awaitClock { next = started(); next != null }
        assertEquals(GameActivity::class.java.name, next!!.component!!.className)
        // A valid id turns off the real-name flag in the config.
        assertEquals(0, AppConfigModel.appConfigBean.is_show_real)
    }

    @Test
    fun cancelledAccountIsToldAndLoggedOutWithoutOpeningTheGame() {
        loadConfig()
        ConfigStore.putBoolean("KEY_SHOW_GUIDE", false)
        var cleared = false
        // Clears the user on the server first, so the splash finds a cancelled account.
        GameRequest().requestClearUser(object : GameRequest.IRequestCallback {
            override fun onFailed(fromServer: Boolean, code: Int, msg: String?) {}
            override fun onSuccess(json: String?, status: Int, msg: String?) { cleared = true }
        })
        awaitClock { cleared }
        AppConfigModel.appConfigBean = AppConfigBean()

        val splash = launch(HomeSplashActivity::class.java)
        awaitClock { splash.isFinishing }
        assertEquals("该账号已注销", ShadowToast.getTextOfLatestToast())
        // Logging out leaves the uid as an empty string.
        assertEquals("", UidProvider.getInstance().uid)
        assertEquals(null, started())
    }

    @Test
    fun staleUidIsRefreshedAndTheConfigReloaded() {
        // This uid is set before launch, and the test expects the splash to replace it.
        UidProvider.getInstance().setUid("999999")
        ConfigStore.putBoolean("KEY_SHOW_GUIDE", false)

        launch(HomeSplashActivity::class.java)
        awaitClock { AppConfigModel.appConfigBean.isNewConfig }
        assertNotEquals("999999", UidProvider.getInstance().uid)
        // The reloaded config carries the new uid in its user data.
        assertEquals(UidProvider.getInstance().uid, AppConfigModel.appConfigBean.userData.uid)
        assertEquals(GameActivity::class.java.name, started()!!.component!!.className)
    }
}
