package unnamed

import com.airbnb.lottie.parser.moshi.JsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.Closeable
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class LibraryPiecesTest {

    private fun reader(json: String) = JsonReader.of(Buffer().writeUtf8(json))

    @Test
    fun floatParserScalesANumberOrTheFirstOfAnArray() {
        // Parsing multiplies by the scale: 2.5 × 2 = 5. For an array only the first element
        // counts: 1.5 × 2 = 3.
        assertEquals(5f, FloatValueParser.INSTANCE.parse(reader("2.5"), 2f), 0f)
        assertEquals(3f, FloatValueParser.INSTANCE.parse(reader("[1.5, 9, 9]"), 2f), 0f)
        try {
            // A non-numeric token throws IllegalArgumentException.
            FloatValueParser.INSTANCE.parse(reader("\"x\""), 1f)
            fail()
        } catch (expected: IllegalArgumentException) {
        }
    }

    @Test
    fun keyframeIntAnimationInterpolatesAndLetsACallbackDecide() {
        val animation = KeyframeIntAnimation(listOf(Keyframe(0, 10, 0f, 0f, 0.5f), Keyframe(10, 20, 30f, 0.5f, 1f)))
        // 0.625 is a quarter into the keyframe from 0.5 to 1, between 10 and 20, which gives 12.5,
        // read as 12.
        animation.setProgress(0.625f)
        assertEquals(12, animation.currentIntValue)
        // A null from the callback keeps the interpolated value; past 0.9 overall it forces the
        // keyframe's start value.
        animation.valueCallback = ValueCallback { _, _, start, _, _, _, overall -> if (overall > 0.9f) start else null }
        assertEquals(12, animation.currentIntValue)
        animation.setProgress(1f)
        assertEquals(10, animation.currentIntValue)
        try {
            // A keyframe without an end value throws IllegalStateException when read.
            KeyframeIntAnimation(listOf(Keyframe<Int>(1, null, 0f, 0f, 1f))).currentIntValue
            fail()
        } catch (expected: IllegalStateException) {
        }
    }

    @Test
    fun floatRangeTreatsEveryEmptyRangeAlike() {
        // Empty means start > end or a NaN bound.
        assertTrue(FloatRange(2f, 1f).isEmpty())
        assertTrue(FloatRange(Float.NaN, 1f).isEmpty())
        // All empty ranges are equal whatever their bounds, and all hash to -1.
        assertEquals(FloatRange(2f, 1f), FloatRange(5f, 0f))
        assertEquals(-1, FloatRange(5f, 0f).hashCode())
        assertFalse(FloatRange(0f, 1f) == FloatRange(0f, 2f))
        assertEquals("0.0..1.0", FloatRange(0f, 1f).toString())
    }

    @Test
    fun lazyValueCreatesOnce() {
        var made = 0
        val holder = LazyValue { Any().also { made++ } }
        // Only the first call runs the factory; later calls return the same object.
        assertSame(holder.getInstance(), holder.getInstance())
        assertEquals(1, made)
    }

    @Test
    fun closeFinallyKeepsTheFirstError() {
        val failing = Closeable { throw IOException("close") }
        val cause = RuntimeException("first")
        // With a pending cause, a close failure is added to it as suppressed and not thrown.
        failing.closeFinally(cause)
        assertEquals("close", cause.suppressed.single().message)
        // With no cause the close failure is thrown; a null receiver does nothing.
        try {
            failing.closeFinally(null)
            fail()
        } catch (expected: IOException) {
        }
        (null as Closeable?).closeFinally(null)
    }

    @Test
    fun adStrategyKeepsTheLastMapThatParsed() {
        // An empty key and a null value are dropped, so only splash=1 is kept and logged.
        AdStrategyManager.updateStrategy("{\"splash\":1,\"\":2,\"banner\":null}")
        // This map fails to parse, so nothing is logged and no strategy replaces the last one.
        AdStrategyManager.updateStrategy("{\"splash\":\"on\"}")
        AdStrategyManager.saveStrategy(mapOf("reward" to 0))
        val logged = ShadowLog.getLogsForTag("ArpuAdStrategy").map { it.msg }
        assertEquals(listOf("ad_switch_list ={splash=1}", "ad_switch_list ={reward=0}"), logged)
    }
}
