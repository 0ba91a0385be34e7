package com.common.withdrawpage

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.braravia.game.wxapi.WXEntryActivity
import com.braravia.network.GameRequest
import com.common.withdraw.tixian.WithdrawInfoBean
import com.common.withdrawpage.databinding.ItemWithdrawRecordBinding
import com.common.withdrawpage.game.fragment.WithdrawFragment
import gameserver.GameServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testutil.awaitMain
import testutil.loadConfig
import unnamed.BalanceChangeEvent
import unnamed.ConfigStore
import unnamed.UidProvider
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WithdrawPageTest {
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java)

    @Before
    fun start() {
        GameServer.start(RuntimeEnvironment.getApplication())
        loadConfig()
        // Set before any page opens, so each test starts with the guide flag off.
        ConfigStore.putBoolean("KEY_SHOW_GUIDE", false)
        // READ_PHONE_STATE is granted up front rather than requested during a test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // The new-user red packet puts 0.30 on the balance.
        var paid = false
        GameRequest().requestNuserGetRed(object : GameRequest.IRequestCallback {
            override fun onSuccess(result: String?, status: Int, errorMsg: String?) { paid = true }
            override fun onFailed(fromServer: Boolean, errorCode: Int, errorMsg: String?) {}
        })
        // Every test starts with a 0.30 balance. This awaits the reply, so the page never opens
        // before the red packet is paid.
        awaitMain { paid }
    }

    @After
    fun stop() {
        controller.pause().stop().destroy()
        GameServer.stop()
    }

    private fun <T : View> shown(id: Int): T? = ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById(id)

    private fun shownText(id: Int) = shown<TextView>(id)?.text?.toString()

    private fun open(withdrawId: String = ""): WithdrawFragment {
        val page = WithdrawFragment.getInstance(withdrawId)
        page.showDialog(controller.setup().get().supportFragmentManager)
        // Waits for the server's amounts to reach the list; before that, the holders the tests
        // click do not exist.
        awaitMain { page.isAdded && (page.mDatabind.withdrawRecycler.adapter?.itemCount ?: 0) > 0 }
        return page
    }

    /**
     * The holder at that position must be laid out; otherwise the !! throws.
     */
    private fun RecyclerView.texts(position: Int, vararg ids: Int) =
        ids.map { findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(it)!!.text.toString() }

    @Test
    fun pageShowsTheServersAmountsTasksAndLimitTimeCard() {
        val page = open("t1")
        val b = page.mDatabind
        assertEquals("0.30", b.moneyTv.text.toString())
        // Six amounts, as the server sends them.
        assertEquals(listOf("0.3", "1.0", "5.0", "10.0", "20.0", "50.0"), (0..5).map { b.withdrawRecycler.texts(it, R.id.item_money_tv)[0] })
        assertEquals(listOf("玩3局游戏", "0.50元", "去开局", "0/3"),
            b.quickTaskLayout.taskRecycler.texts(0, R.id.item_content_tv, R.id.item_money_tv, R.id.action_tv, R.id.progress_tv))
        val card = b.limitTimeTaskLayout
        assertEquals(View.VISIBLE, card.rootLayout.visibility)
        // The card starts at one minute; see limitTimeCardCountsDownThenWithdraws.
        assertEquals(listOf("限时提现", "去完成", "00:01:00"),
            listOf(card.strokeTextView, card.itemWithdrawTask.actionTv, card.itemWithdrawTask.timeTv).map { it.text.toString() })
        assertEquals("立即绑定支付宝", b.tvWithdrawTip.text.toString())
        awaitMain { b.scrollView.scrollY > 0 }
        // "去开局" sends the player back to the game.
        b.quickTaskLayout.taskRecycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.action_tv)!!.performClick()
        awaitMain { !page.isAdded }
    }

    @Test
    fun tasksWithoutAVideoCountShowNoProgress() {
        val page = open()
        val data = page.mViewModel.pageLiveData.value!!
        // A null video count must show "0/0" and a bar at 0 instead of failing.
        data.jstxData!!.list!![0].totalVideoNum = null
        data.xsjlData!!.totalVideoNum = null
        page.mViewModel.pageLiveData.value = data
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0/0", page.mDatabind.quickTaskLayout.taskRecycler.texts(0, R.id.progress_tv)[0])
        val card = page.mDatabind.limitTimeTaskLayout.itemWithdrawTask
        assertEquals(listOf("0/0", "0"), listOf(card.progressTv.text.toString(), card.progressBar.progress.toString()))
    }

    class BalanceWatcher {
        val balances = mutableListOf<Float>()
        @Subscribe fun onBalance(event: BalanceChangeEvent) { balances.add(event.value) }
    }

    @Test
    fun withdrawingToWechatWalksBindPrepayAdCaptchaAndPhoneThenPays() {
        val page = open()
        val watcher = BalanceWatcher()
        // The watcher is registered only around the withdrawal and unregistered before the assert,
        // so no other event lands in it.
        EventBus.getDefault().register(watcher)
        page.mDatabind.withdrawRecycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        page.mDatabind.ivCloseTop.performClick()
        assertEquals("立即绑定微信", page.mDatabind.tvWithdrawTip.text.toString())
        page.mDatabind.tvWithdrawTip.performClick()
        // WeChat answers by starting the app's entry screen.
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(controller.get()).nextStartedActivity).create()
        awaitMain { shownText(com.common.withdraw.R.id.money_tv) == "0.3元" }
        assertEquals("微信", shownText(com.common.withdraw.R.id.pay_type_tv))
        awaitMain { page.mDatabind.moneyTv.text.toString() == "0.00" }
        EventBus.getDefault().unregister(watcher)
        // Exactly one balance event, 0: the whole 0.30 was withdrawn.
        assertEquals(listOf(0f), watcher.balances)
    }

    @Test
    fun anAmountAboveTheBalanceIsRefused() {
        val page = open()
        page.mDatabind.withdrawRecycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        page.mDatabind.tvWithdrawTip.performClick()
        // Alipay binds, the page reloads; the server refuses the 1.00 withdrawal.
        awaitMain { page.mDatabind.tvWithdrawTip.text.toString() == "立即提现" }
        // Gives a reply that must not come time to arrive; neither live data may be set, and the
        // balance stays 0.30.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(page.mViewModel.videoRequiredLiveData.value)
        assertNull(page.mViewModel.withdrawResultLiveData.value)
        assertEquals("0.30", page.mDatabind.moneyTv.text.toString())
    }

    @Test
    fun limitTimeCardCountsDownThenWithdraws() {
        val page = open()
        val card = page.mDatabind.limitTimeTaskLayout.itemWithdrawTask
        // 60 s card: after 30 s it reads 00:00:30, and after another 30 s it turns to "立即提现".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals("00:00:30", card.timeTv.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        awaitMain { card.actionTv.text.toString() == "立即提现" }
        card.actionTv.performClick()
        awaitMain { shownText(com.common.withdraw.R.id.money_tv) == "0.2元" }
        // 0.30 − 0.2 leaves 0.10, and the used card hides.
        awaitMain { page.mDatabind.moneyTv.text.toString() == "0.10" }
        assertEquals(View.GONE, page.mDatabind.limitTimeTaskLayout.rootLayout.visibility)
    }

    @Test
    fun aLimitTaskWithdrawalKeepsAlipayPastThePrepayCheck() {
        val page = open()
        var bound = false
        GameRequest().requestBindAlipay("ac1", "20881", object : GameRequest.IRequestCallback {
            override fun onSuccess(result: String?, status: Int, errorMsg: String?) { bound = true }
            override fun onFailed(fromServer: Boolean, errorCode: Int, errorMsg: String?) {}
        })
        awaitMain { bound }
        val bean = WithdrawInfoBean(withdraw_id = "w30", money = 0.3f, bind_zfb = true)
        page.mViewModel.requestWithdraw(bean, 1)
        // After the prepay check, the bean must still say Alipay (txType 2) for a limit-task
        // withdrawal, type 1.
        awaitMain { bean.prepay == 2 }
        assertEquals(2, bean.txType)
    }

    @Test
    fun recordsListTheUsersWithdrawalsAndRulesShowTheServersRules() {
        val page = open()
        // The page is one instance for the app and keeps the chosen amount between opens.
        page.mDatabind.withdrawRecycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        page.mDatabind.tvWithdrawTip.performClick()
        awaitMain { shownText(com.common.withdraw.R.id.money_tv) == "0.3元" }
        page.mDatabind.tvWithdrawNow.performClick()
        awaitMain { shown<RecyclerView>(R.id.record_recycler)?.adapter?.itemCount == 1 }
        val uid = UidProvider.getInstance().uid
        // The nickname is "玩家" followed by the uid, and the pid line is the uid itself.
        assertEquals(listOf("玩家$uid", uid), listOf(shownText(R.id.nick_name_tv), shownText(R.id.pid_tv)))
        val record = shown<RecyclerView>(R.id.record_recycler)!!.findViewHolderForAdapterPosition(0)!!.itemView
        val item = DataBindingUtil.getBinding<ItemWithdrawRecordBinding>(record)!!
        // The one record is the 0.30 withdrawal made just before; the refusal reason stays hidden.
        assertEquals(listOf("普通提现", "0.30元", "已到账"), listOf(item.titleTv, item.moneyTv, item.statusTv).map { it.text.toString() })
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(item.applyTimeTv, item.receiveTimeTv, item.refuseReasonTv).map { it.visibility })
        page.mDatabind.tvWithdrawRecord.performClick()
        awaitMain { shownText(R.id.rule_tv)?.startsWith("提现规则") == true }
        assertTrue(shownText(R.id.rule_tv)!!.contains("余额不足时不能提现"))
    }
}
