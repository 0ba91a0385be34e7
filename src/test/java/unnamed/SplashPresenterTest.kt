package unnamed

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.thinkingdata.android.ThinkingAnalyticsSDK
import com.braravia.game.R
import com.garrilix.common.model.AppSwitchConfig
import gameserver.GameServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.loadConfig
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashPresenterTest {
    private val app = RuntimeEnvironment.getApplication()
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java)
    private val heard = mutableListOf<String>()
    private val callback = object : SplashCallback {
        override fun onLoaded() { heard.add("loaded") }
        override fun onFinished() { heard.add("finished") }
    }

    @Before
    fun start() {
        // The server must be up before loadConfig, which fetches the config from it.
        GameServer.start(app)
        loadConfig()
    }

    @After
    fun stop() {
        // The activity is torn down before the server stops, so late requests don't hit a closed
        // server.
        controller.pause().stop().destroy()
        GameServer.stop()
    }

    private fun splash(): List<String> {
        val activity = controller.setup().get()
        val container = FrameLayout(activity)
        val presenter = HomeSplashPresenter(activity, container, callback, TextView(activity), 0)
        // Unlike awaitClock this loop does not throw on timeout; the assertions then show what was
        // missing.
        val end = System.currentTimeMillis() + 5000
        presenter.loadSplashAd()
        while (heard.size < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(2)
        }
        // Each tracked event becomes its name followed by its param1 value, or just the name when
        // param1 is absent.
        return ThinkingAnalyticsSDK.sharedInstance(app, app.getString(R.string.ta_id), app.getString(R.string.ta_server))
            .trackedEvents.map { it.name + it.properties.optString("param1") }
    }

    @Test
    fun withTheStoreSplashSwitchedOffTheLoadedAdIsNotShown() {
        AppSwitchConfig.isStoreKpSwitch = false
        // Events tracked before this run are counted, so only this splash's events are checked.
        val before = ThinkingAnalyticsSDK.sharedInstance(app, app.getString(R.string.ta_id), "").trackedEvents.size
        val tracked = splash()
        assertEquals(listOf("loaded", "finished"), heard)
        // With the switch off the ad still loads and finishes, but no show is counted.
        assertFalse(tracked.drop(before).any { it.startsWith("count_splash_show") })
    }
}
