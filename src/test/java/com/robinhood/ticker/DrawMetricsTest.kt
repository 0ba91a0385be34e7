package com.robinhood.ticker

import android.graphics.Paint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawMetricsTest {

    @Test
    fun measuresCharsOnceAndKeepsTheFontMetrics() {
        val paint = Paint().apply { textSize = 40f }
        val metrics = uda1(paint)
        val width = metrics.ᴇ('8')
        assertTrue(width > 0f)
        assertEquals(0f, metrics.ᴇ('\u0000'), 0f)
        paint.textSize = 80f
        // Widths are cached per char: '8' keeps its old width after the paint grows until ᴇ() with
        // no argument runs.
        assertEquals(width, metrics.ᴇ('8'), 0f)
        metrics.ᴇ()
        assertTrue(metrics.ᴇ('8') > width)
        assertTrue(metrics.ᕷ() > 0f)
        assertEquals(TickerView.ScrollingDirection.ANY, metrics.ύ())
    }
}
