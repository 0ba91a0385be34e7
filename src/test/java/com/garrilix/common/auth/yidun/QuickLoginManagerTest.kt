package com.garrilix.common.auth.yidun

import android.app.Activity
import com.garrilix.common.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import testutil.awaitMain

@RunWith(RobolectricTestRunner::class)
class QuickLoginManagerTest {

    @Test
    fun onePassHandsTheTokenPairToTheCallback() {
        val manager = QuickLoginManager.getInstance()
        var pair: Pair<String, String>? = null
        // The callback gets the token and the access code.
        manager.resultCallback = { token, code -> pair = token to code }
        manager.initQuickLogin(Robolectric.buildActivity(Activity::class.java).setup().get())
        // Drain what init posted to the main looper before starting.
        ShadowLooper.idleMainLooper()
        manager.startOnePass()
        awaitMain { pair != null }
        val (token, accessCode) = pair!!
        // The token prefix carries the business id, and the access code is the token with its
        // prefix swapped.
        assertTrue(token, token.startsWith("ydtoken-${AppConstants.YIDUN_BUSINESS_ID}-"))
        assertEquals(token.replace("ydtoken-", "access-"), accessCode)
        // Neither value may appear in the log.
        assertFalse(ShadowLog.getLogs().any { it.msg.contains(token) || it.msg.contains(accessCode) })
    }
}
