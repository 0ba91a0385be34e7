package unnamed

import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garrilix.common.bean.RewardVideoParam
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.awaitMain

@RunWith(RobolectricTestRunner::class)
class AdGlueTest {
    /**
     * JUnit makes a new test instance per test, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    class Watcher {
        val events = mutableListOf<WatchVideoEvent>()
        @Subscribe fun onWatchVideoEvent(event: WatchVideoEvent) { events.add(event) }
    }

    @Test
    fun rewardVideoEndsWithWatchVideoEventOfItsTypeAndPosition() {
        val watcher = Watcher()
        EventBus.getDefault().register(watcher)
        RewardHelper.show(activity, RewardVideoParam().apply { type = 20010; position = Constants.SIGN_IN_VIDEO_POSITION })
        // The event is posted asynchronously, so the test waits until it arrives.
        awaitMain { watcher.events.isNotEmpty() }
        EventBus.getDefault().unregister(watcher)
        assertEquals(listOf(20010 to Constants.SIGN_IN_VIDEO_POSITION), watcher.events.map { it.type to it.position })
    }

    @Test
    fun bannerAndNativeFeedFillTheirContainers() {
        val banner = FrameLayout(activity)
        val feed = FrameLayout(activity)
        AdLoader.loadBanner(activity, banner, BannerAd(key = "签到弹窗底部"))
        // Loading into the same container twice must still leave exactly one child.
        AdLoader.loadBanner(activity, banner, BannerAd(key = "签到弹窗底部"))
        AdLoader.loadNativeFeed(activity, feed, NativeFeedBean(true, "提现成功弹窗底部", ""))
        // A null container must be tolerated without throwing.
        AdLoader.loadBanner(activity, null, BannerAd())
        AdLoader.loadNativeFeed(activity, null, NativeFeedBean(true, "", ""))
        awaitMain { banner.childCount == 1 && feed.childCount == 1 }
        assertEquals("广告", (banner.getChildAt(0) as TextView).text)
        assertEquals("广告", (feed.getChildAt(0) as TextView).text)
    }
}
