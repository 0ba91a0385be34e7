package com.hjq.shape.drawable

import android.graphics.drawable.ColorDrawable
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StateDrawableTest {

    @Test
    fun keepsADrawablePerStateAndShowsThePressedOne() {
        val drawable = u1d07()
        val pressed = ColorDrawable(0xff0000ff.toInt())
        val normal = ColorDrawable(0xff888888.toInt())
        drawable.ᕷ(pressed)
        drawable.ᴇ(normal)
        // A null drawable reads back as null. The pressed one shows while state_pressed is set,
        // and the normal one shows with an empty state.
        drawable.ᔀ(null)
        assertSame(pressed, drawable.ᕷ())
        assertSame(normal, drawable.ᴇ())
        assertNull(drawable.ᔀ())
        drawable.state = intArrayOf(android.R.attr.state_pressed)
        assertSame(pressed, drawable.current)
        drawable.state = intArrayOf()
        assertSame(normal, drawable.current)
    }
}
