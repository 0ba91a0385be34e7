package com.garrilix.mvvm.ext

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.auth.yidun.DisplayUtils
import com.garrilix.common.webview.WebActivity
import com.garrilix.common.widget.SmallTrackSwitch
import com.garrilix.mvvm.magic.ScaleTransitionPagerTitleView
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MvvmPiecesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun recyclerViewIsSetUpAndReturned() {
        val recycler = RecyclerView(app)
        val layoutManager = LinearLayoutManager(app)
        val adapter = ConcatAdapter()
        // Returns the same receiver so calls can chain; with false as the third argument nested
        // scrolling ends up off.
        assertSame(recycler, recycler.setupRecyclerView(layoutManager, adapter, false))
        assertSame(layoutManager, recycler.layoutManager)
        assertSame(adapter, recycler.adapter)
        assertTrue(recycler.hasFixedSize())
        assertFalse(recycler.isNestedScrollingEnabled)
    }

    @Test
    fun pageCallbacksDriveTheIndicator() {
        val heard = mutableListOf<String>()
        val indicator = MagicIndicator(app, null)
        indicator.setNavigator(object : IPagerNavigator {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { heard += "scrolled $position" }
            override fun onPageSelected(position: Int) { heard += "selected $position" }
            override fun onPageScrollStateChanged(state: Int) { heard += "state $state" }
        })
        // Each call is forwarded to the indicator; the lambda hears only selections, after the
        // indicator does.
        val callback = IndicatorPageChangeCallback(indicator) { heard += "changed $it" }
        callback.onPageScrolled(1, 0.5f, 40)
        callback.onPageSelected(1)
        callback.onPageScrollStateChanged(0)
        assertEquals(listOf("scrolled 1", "selected 1", "changed 1", "state 0"), heard)

        val title = ScaleTransitionPagerTitleView(app).apply { onSelected(0, 2) }
        val titleRef = Ref.ObjectRef<ScaleTransitionPagerTitleView>().apply { element = title }
        val lineRef = Ref.ObjectRef<LinePagerIndicator>().apply { element = LinePagerIndicator(app) }
        val magic = MagicPageChangeCallback(indicator, titleRef, lineRef)
        // Selecting page 0 turns this title white; selecting page 1 turns it #2B2B2B.
        magic.onPageSelected(0)
        assertEquals(Color.WHITE, title.currentTextColor)
        magic.onPageSelected(1)
        assertEquals(Color.parseColor("#2B2B2B"), title.currentTextColor)
    }

    @Test
    fun fragmentListAdapterHandsOutItsFragments() {
        val host = Fragment()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val pages = arrayListOf(Fragment(), Fragment())
        val adapter = FragmentListAdapter(host, pages)
        assertEquals(2, adapter.itemCount)
        // createFragment hands back the list's own instance, not a new fragment.
        assertSame(pages[1], adapter.createFragment(1))
    }

    @Test
    fun smallTrackSwitchMeasuresToItsMinimumWidth() {
        // With an unspecified measure spec the width falls back to switchMinWidth.
        val switch = SmallTrackSwitch(app).apply { switchMinWidth = 30 }
        switch.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        assertEquals(30, switch.measuredWidth)
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp-hdpi")
    fun displayUtilsConvertsAndStarts() {
        // hdpi is density 1.5: 15 dp is 22.5 px, given as 23, and 1080 px is 720 dp.
        assertEquals(23, DisplayUtils.dpToPx(15f, app))
        assertEquals(720, DisplayUtils.pxToDp(1080f, app))
        assertEquals(320, DisplayUtils.getScreenWidth(app))
        assertEquals(480, DisplayUtils.getScreenHeight(app))
        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK; Android throws
        // without it outside an activity.
        DisplayUtils.startActivity<WebActivity>(app) { it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("url", "https://legal.example/") }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component!!.className)
        assertEquals("https://legal.example/", started.getStringExtra("url"))
    }
}
