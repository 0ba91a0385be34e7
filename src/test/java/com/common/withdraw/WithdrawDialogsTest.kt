package com.common.withdraw

import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.common.withdraw.dialog.AtmWithDrawADDialogFragment
import com.common.withdraw.dialog.MakePaymentDialog
import com.common.withdraw.dialog.PayBindDialog
import com.common.withdraw.dialog.WithdrawTipDialog
import com.garrilix.common.widget.NumberFlipView
import com.lxj.xpopup.XPopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.PopupHelper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WithdrawDialogsTest {
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    /**
     * JUnit makes a new instance per test, so every test has its own set-up activity.
     */
    private val activity = controller.setup().get()

    @After
    fun stop() {
        controller.pause().stop().destroy()
    }

    /**
     * With 0 ms, only tasks already due are run.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Reads from the latest dialog; it throws if no dialog or no such view is there.
     */
    private fun <T : View> shown(id: Int): T = ShadowDialog.getLatestDialog()!!.window!!.decorView.findViewById(id)!!

    private fun text(id: Int) = shown<TextView>(id).text.toString()

    @Test
    fun atmDialogFillsItsBarFor3Point2SecondsThenCallsTheListener() {
        var called = 0
        val dialog = AtmWithDrawADDialogFragment.newInstance()
        dialog.setListener { called++ }
        dialog.showWithAmount(activity.supportFragmentManager, "atm", "0.30", true)
        idle()
        assertEquals("+0.30元现金", text(R.id.moneyTv))
        assertEquals("支付宝现金正在进账\n休息一下，下面视频同样精彩", text(R.id.txDesTv))
        val progress = shown<ProgressBar>(R.id.progress)
        // The listener must fire between 3.1 s and 3.3 s, with the bar full at 100 and the dialog
        // gone.
        idle(3100)
        assertEquals(0, called)
        assertTrue(dialog.isShowing)
        idle(200)
        assertEquals(1, called)
        assertEquals(100, progress.progress)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun paymentDialogCountsUpTheAmountAndLinksLargeAmountsToCustomerService() {
        val heard = mutableListOf<Int>()
        PopupHelper.buildPopup(activity).asCustom(MakePaymentDialog(activity, "12.5", 2, "提现弹窗-提现成功", true,
            "http://127.0.0.1/waiter", "大额提现将在1-3个工作日内到账", "联系客服") { heard.add(it) }).show()
        idle()
        // "12.5" is shown as given, then flips to two decimals after a second.
        assertEquals(listOf("支付宝提现", "12.5元", "大额提现将在1-3个工作日内到账"), listOf(R.id.pay_type_tv, R.id.money_tv, R.id.bottom_tv).map(::text))
        idle(1000)
        assertEquals("12.50", shown<NumberFlipView>(R.id.flip_money_tv).text)
        shown<View>(R.id.left_tv).performClick()
        idle(300)
        // left_tv reports 2 and opens a page carrying the customer-service URL.
        assertEquals(listOf(2), heard)
        val page = shadowOf(activity).nextStartedActivity
        assertTrue(page.extras!!.keySet().any { page.extras!!.get(it) == "http://127.0.0.1/waiter" })

        PopupHelper.buildPopup(activity).asCustom(MakePaymentDialog(activity, "0.3", 1, "提现弹窗-提现成功", true) { heard.add(it) }).show()
        idle(1000)
        assertEquals(listOf("微信", "0.30"), listOf(text(R.id.pay_type_tv), shown<NumberFlipView>(R.id.flip_money_tv).text))
        shown<View>(R.id.ensure_tv).performClick()
        idle(300)
        // The second dialog adds 0 then 2 to the list and opens no page.
        assertEquals(listOf(2, 0, 2), heard)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun payBindDialogAsksToBindTheChannelAndItsButtonBindsIt() {
        val heard = mutableListOf<Int>()
        XPopup.Builder(activity).asCustom(PayBindDialog(activity, 1, { heard.add(it) })).show()
        idle()
        // Type 1 is WeChat here, while the payment dialog shows type 2 as Alipay.
        assertEquals(listOf("微信打款失败", "你的账号当前还未绑定微信 \n绑定成功后方可提现～"), listOf(R.id.pay_type_tv, R.id.bind_desc_tv).map(::text))
        shown<View>(R.id.bind_tv).performClick()
        assertEquals(listOf(1), heard)
    }

    @Test
    fun tipDialogSaysWhyTheWithdrawalCannotGoOn() {
        val heard = mutableListOf<Int>()
        XPopup.Builder(activity).asCustom(WithdrawTipDialog(activity, 0) { heard.add(it) }).show()
        idle()
        assertEquals(listOf("账户红包余额不足", "赚更多红包再来提现吧~"), listOf(R.id.top_text_tv, R.id.desc_tv).map(::text))
        shown<View>(R.id.ensure_tv).performClick()
        XPopup.Builder(activity).asCustom(WithdrawTipDialog(activity, 1) { heard.add(it) }).show()
        idle()
        assertEquals(listOf("可提现次数不足", "今日“极速提现”提现次数已\n用完，明日再来提现吧~"), listOf(R.id.top_text_tv, R.id.desc_tv).map(::text))
        shown<View>(R.id.close_iv).performClick()
        // Both the ensure button and the close button report 0.
        assertEquals(listOf(0, 0), heard)
    }
}
