package com.garrilix.common.auth

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.garrilix.common.R
import gameserver.GameServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testutil.awaitMain
import testutil.loadConfig
import unnamed.AuthEvent
import unnamed.ConfigStore
import unnamed.Constants
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MessageAuthTest {
    private val phone = "13800138000"
    private val events = mutableListOf<String?>()

    /**
     * AuthEvents posted on the default EventBus are collected here.
     */
    @Subscribe
    fun onAuthEvent(event: AuthEvent) {
        events.add(event.message)
    }

    @Before
    fun start() {
        GameServer.start(RuntimeEnvironment.getApplication())
        loadConfig()
        // The default bus is shared, so unregistering in stop() keeps one test's instance from
        // hearing the next test's events.
        EventBus.getDefault().register(this)
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(this)
        GameServer.stop()
    }

    /** Opened as SignInHelper opens it, for the sign-in's phone check. */
    private fun open(): MessageAuthActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MessageAuthActivity::class.java)
        // On success the activity posts this position back as the event message.
        intent.putExtras(Bundle().apply { putInt("position", Constants.SIGN_IN_AUTH_POSITION) })
        return Robolectric.buildActivity(MessageAuthActivity::class.java, intent).setup().get()
    }

    private fun MessageAuthActivity.view(id: Int) = findViewById<TextView>(id)!!

    private fun MessageAuthActivity.sendCode(number: String) {
        view(R.id.inputNumberEt).text = number
        view(R.id.getCaptchaTv).performClick()
    }

    private fun awaitToast(text: String) = awaitMain { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun sendCodeCountsDownAndLoginWithTheTextedCodeResumesTheSignIn() {
        val activity = open()
        activity.sendCode(phone)
        // The countdown starts at 60s, and one second later it reads 59s.
        awaitMain { activity.view(R.id.getCaptchaTv).text == "重新获取60s" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("重新获取59s", activity.view(R.id.getCaptchaTv).text.toString())

        // The server keeps the last code it sent to each number.
        activity.view(R.id.inputCodeEt).text = GameServer.lastSmsCode(phone)
        activity.view(R.id.btn_auth).performClick()
        awaitMain { activity.isFinishing }
        // Exactly one event is expected, carrying the position.
        assertEquals(listOf(Constants.SIGN_IN_AUTH_POSITION.toString()), events)
        awaitToast("认证成功！")
    }

    @Test
    fun anEmptyPhoneIsRefused() {
        val activity = open()
        activity.view(R.id.inputCodeEt).text = "123456"
        // With no phone entered, a code alone leaves the button disabled.
        assertFalse(activity.view(R.id.btn_auth).isEnabled)
        activity.sendCode("")
        awaitToast("请输入正确的手机号")
        // A refused number starts no countdown.
        assertEquals("获取验证码", activity.view(R.id.getCaptchaTv).text.toString())
    }

    @Test
    fun aWrongCodeShowsTheServersMessage() {
        val activity = open()
        activity.sendCode(phone)
        awaitToast("获取验证码成功！")
        // Picks a code that cannot match the one sent.
        activity.view(R.id.inputCodeEt).text = if (GameServer.lastSmsCode(phone) == "000000") "000001" else "000000"
        assertTrue(activity.view(R.id.btn_auth).isEnabled)
        activity.view(R.id.btn_auth).performClick()
        awaitToast("验证码错误")
        assertFalse(activity.isFinishing)
        // A wrong code must post no event.
        assertEquals(emptyList<String?>(), events)
    }

    @Test
    fun anEarlierAgreementShowsTickedAndATapWithdrawsIt() {
        // A stored agreement shows ticked. A tap swaps the icon and stores false.
        ConfigStore.putBoolean("KEY_MOBILE_AUTH_AGREE", true)
        val box = open().findViewById<View>(R.id.btn_agree)!!
        assertEquals(R.mipmap.icon_select, shadowOf(box.background).createdFromResId)
        box.performClick()
        assertEquals(R.mipmap.icon_unselect, shadowOf(box.background).createdFromResId)
        // The lookup defaults to true, so only a stored false passes.
        assertFalse(ConfigStore.getBoolean("KEY_MOBILE_AUTH_AGREE", true))
    }
}
