package com.braravia

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cn.thinkingdata.android.ThinkingAnalyticsSDK
import com.braravia.activity.GameActivity
import com.braravia.game.R
import com.braravia.game.wxapi.WXEntryActivity
import com.braravia.helper.AdManager
import com.braravia.helper.PlatformHelper
import com.braravia.utils.TrackManager
import com.common.withdrawpage.game.fragment.WithdrawFragment
import com.garrilix.common.bean.AppConfigBean
import com.garrilix.common.model.AppConfigModel
import com.garrilix.common.webview.WebActivity
import com.unity3d.player.UnityPlayer
import gameserver.GameServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testutil.awaitClock
import testutil.loadConfig

@RunWith(RobolectricTestRunner::class)
class GameHostTest {
    /**
     * One Application for the whole test instance; GameServer and TrackManager's analytics are
     * read through it.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: org.robolectric.android.controller.ActivityController<GameActivity>
    private lateinit var game: GameActivity

    @Before
    fun start() {
        GameServer.start(app)
        // The config is static, so it is reset before loading; otherwise one test's user and money
        // would carry into the next.
        AppConfigModel.appConfigBean = AppConfigBean()
        // Loads from the server, so it must come after GameServer.start.
        loadConfig()
        // Cleared so that messages() holds only what this test caused.
        UnityPlayer.clearMessages()
        controller = Robolectric.buildActivity(GameActivity::class.java).setup()
        game = controller.get()
    }

    @After
    fun stop() {
        // The activity is destroyed before the server stops, so its teardown still has a server to
        // reach.
        controller.pause().stop().destroy()
        GameServer.stop()
    }


    private fun messages() = UnityPlayer.sentMessages().map { it.toString() }

    private fun ta() = ThinkingAnalyticsSDK.sharedInstance(app, app.getString(R.string.ta_id), app.getString(R.string.ta_server))

    @Test
    fun gameScreenAsksItsPermissionsAndCoversThePlayerUntilTheGameHidesTheLoadingImage() {
        // The game screen's setup starts the permission request as its first activity.
        val ask = shadowOf(app).nextStartedActivity
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.action)
        // The UnityPlayer is the content's first child, and the loading image is the player's
        // first child.
        val player = game.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        assertTrue(player is UnityPlayer && player.getChildAt(0) is ImageView)
        PlatformHelper.hideLoadingView()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, player.childCount)
    }

    /** WeChat answers the app the way it does: by starting its WXEntryActivity. */
    private fun weChatAnswers() {
        // Drains started activities, newest first, until the WXEntryActivity. first() throws if
        // the queue empties without one.
        val answer = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == WXEntryActivity::class.java.name }
        Robolectric.buildActivity(WXEntryActivity::class.java, answer).create()
    }

    @Test
    fun loginWithWeChatReportsToTheGame() {
        PlatformHelper.login(1)
        weChatAnswers()
        awaitClock { messages().contains("PlatformManager.OnLogin(1)") }
        PlatformHelper.login(2)
        weChatAnswers()
        awaitClock { messages().contains("PlatformManager.OnLogin(2)") }
        // Both login types must leave is_login set in the analytics user properties.
        assertEquals(true, ta().userProperties.getBoolean("is_login"))
    }

    @Test
    fun gameQueriesAnswerFromTheLoadedConfig() {
        val user = AppConfigModel.appConfigBean.userData
        val info = JSONObject(PlatformHelper.getUserInfo())
        assertEquals(user.uid, info.getString("uid"))
        assertEquals(user.uname, info.getString("uname"))
        assertEquals(user.uid, PlatformHelper.getPid())
        val data = JSONObject(PlatformHelper.getGameData())
        // Expected values are the ones GameServer's config hands out.
        assertEquals("0.30", data.getJSONObject("nuserRed").getString("amount"))
        assertEquals("0.00", data.getString("totalCash"))
        assertEquals("official", PlatformHelper.getChannel())
        assertEquals("1.0", PlatformHelper.getVersionName())
        assertTrue(PlatformHelper.isRedVersion())
    }

    @Test
    fun pagesOpenTheWebScreenWithTheConfigsUrlAndTitle() {
        PlatformHelper.showPrivacyPolicy()
        PlatformHelper.showUserAgreement()
        PlatformHelper.goGM()
        // Intents with no component, such as the permission request, are dropped. The rest come
        // out newest first, so reversing gives call order.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.filter { it.component != null }.toList().reversed()
        assertEquals(listOf(WebActivity::class.java.name), opened.map { it.component!!.className }.distinct())
        assertEquals(listOf("隐私政策", "用户协议", "客服"), opened.map { it.getStringExtra("title") })
        val config = AppConfigModel.appConfigBean
        assertEquals(listOf(config.conceal_url, config.protocol_url, config.kfUrl), opened.map { it.getStringExtra("url") })
    }

    @Test
    fun withdrawAndSignInOpenOnTheGameScreen() {
        PlatformHelper.goWithdraw("3")
        awaitClock { game.supportFragmentManager.fragments.any { it is WithdrawFragment } }
        PlatformHelper.goSignIn()
        awaitClock { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<View>(com.game.sign_in.R.id.rv_sign_in) != null }
    }

    @Test
    fun rewardVideoFromTheGameEndsInOnAdShowEnd() {
        AdManager.initAd()
        AdManager.showVideo("20001")
        awaitClock { messages().contains("AdManager.OnAdShowEnd(Video)") }
        val end = ta().trackedEvents.last { it.name == "ad_show_end" }.properties
        assertEquals("Video", end.getString("ad_type"))
        assertEquals("20001", end.getString("ad_situation"))
    }

    @Test
    fun bannerAndInterstitialShowInTheRedVersionAndTheBannerHides() {
        val content = game.findViewById<ViewGroup>(android.R.id.content)!!
        AdManager.initAd()
        AdManager.showBanner(1)
        // The banner is the content's second child; its first child carries the "广告" label.
        awaitClock { content.childCount == 2 && ((content.getChildAt(1) as ViewGroup).getChildAt(0) as TextView?)?.text == "广告" }
        // A second call while the banner is up adds no second refresh: the banner is not reloaded.
        val banner = (content.getChildAt(1) as ViewGroup).getChildAt(0)
        AdManager.showBanner(1)
        // Real time is given for a refresh to be scheduled before idling; if one were, the banner
        // view would be replaced.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(banner, (content.getChildAt(1) as ViewGroup).getChildAt(0))
        AdManager.hideBanner()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, content.getChildAt(1).visibility)
        AdManager.showInterstitial("GameOver")
        awaitClock { content.childCount == 3 }
        assertEquals("广告", (content.getChildAt(2) as TextView).text)
    }

    @Test
    fun analyticsStartWithTheGameScreenAndTrackTheGamesEvents() {
        TrackManager.track("[\"level_up\",{\"level\":3}]")
        TrackManager.track("[\"game_end\",{\"score\":1}]")
        TrackManager.userAdd("{\"coins\":5}")
        TrackManager.userAdd("{\"coins\":2}")
        val events = ta().trackedEvents
        // Both events are tracked during the setup of the game screen, before any game call.
        assertTrue(events.map { it.name }.containsAll(listOf("at_ta_init", "at_game_activity")))
        assertEquals(3, events.last { it.name == "level_up" }.properties.getInt("level"))
        assertEquals("official", events.last().properties.getString("channel"))
        // A game_end event must never reach analytics.
        assertTrue(events.none { it.name == "game_end" })
        // userAdd adds to the stored value: 5 + 2 = 7.
        assertEquals(7, ta().userProperties.getInt("coins"))
    }
}
