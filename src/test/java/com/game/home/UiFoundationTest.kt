package com.game.home

import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.common.withdraw.databinding.DialogWithdrawSuccessNewBinding
import com.common.withdraw.databinding.DialogWithdrawSuccessNewBindingImpl
import com.game.home.dialog.RealNameAuthCloseDialog
import com.game.home.dialog.RealNameAuthDialog
import com.game.home.viewmodel.RealNameAuthViewModel
import com.home.activity.databinding.DialogRealNameAuthBinding
import com.home.activity.databinding.DialogRealNameAuthCloseBinding
import com.lxj.xpopup.XPopup
import gameserver.GameServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.awaitMain
import testutil.loadConfig
import java.time.Duration
import unnamed.ViewBindingHelper

@RunWith(RobolectricTestRunner::class)
class UiFoundationTest {

    @Before
    fun startServer() {
        GameServer.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopServer() = GameServer.stop()

    @Test
    fun bindingLayoutInflatesThroughDataBindingWithEveryView() {
        // The class is checked to be the generated Impl, which shows the layout went through data
        // binding.
        val binding = DialogWithdrawSuccessNewBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        assertTrue(binding is DialogWithdrawSuccessNewBindingImpl)
        // Every bound field must be attached to the inflated tree.
        listOf(binding.iconIv, binding.badgeIv, binding.bottomTextTv, binding.closeIv, binding.descTv, binding.actionTv, binding.moneyTv, binding.typeTv)
            .forEach { assertTrue(it.parent != null) }
        // Binding the same root again returns the existing binding rather than a new one.
        assertSame(binding, androidx.databinding.DataBindingUtil.bind<DialogWithdrawSuccessNewBinding>(binding.root))
        binding.executePendingBindings()
        // The badge width is 230 times the scale, rounded. For example, a scale of 1.5 gives 345.
        assertEquals(Math.round(230 * ViewBindingHelper.getScale()), binding.badgeIv.layoutParams.width)
    }

    @Test
    fun realNameCheckPassesAValidIdAndRefusesAWrongOne() {
        loadConfig()
        val heard = mutableListOf<String>()
        val listener = object : RealNameAuthViewModel.RealNameAuthListener {
            override fun onAuthSuccess() { heard.add("ok") }
            override fun onAuthFailure() { heard.add("failed") }
        }
        val viewModel = RealNameAuthViewModel()
        // The first id must be refused and the second accepted. Awaiting each before the next call
        // fixes the order of the results.
        viewModel.requestRealNameAuth("张三", "110105194912310021", listener)
        awaitMain { heard.size == 1 }
        viewModel.requestRealNameAuth("张三", "11010519491231002X", listener)
        awaitMain { heard.size == 2 }
        assertEquals(listOf("failed", "ok"), heard)
    }

    @Test
    fun realNameDialogHandsBackTheNameAndIdAndItsCloseLinkHands0() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        val heard = mutableListOf<Triple<Int, String, String>>()
        val popup = XPopup.Builder(activity).asCustom(RealNameAuthDialog(activity) { code, name, id -> heard.add(Triple(code, name, id)) }).show()
        // Let the popup finish showing before reading its binding.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val binding = DataBindingUtil.getBinding<DialogRealNameAuthBinding>(popup.popupImplView)!!
        binding.nameEdt.setText("张三")
        binding.idCardEdt.setText("110105194912310021")
        binding.ensureBtn.performClick()
        // The confirm tap hands back code 1 with the name and id as typed, within the click.
        assertEquals(listOf(Triple(1, "张三", "110105194912310021")), heard)
        val closed = mutableListOf<Int>()
        val close = XPopup.Builder(activity).asCustom(RealNameAuthCloseDialog(activity) { closed.add(it) }).show()
        shadowOf(Looper.getMainLooper()).idle()
        DataBindingUtil.getBinding<DialogRealNameAuthCloseBinding>(close.popupImplView)!!.ensureCloseTv.performClick()
        // The close link hands back 0.
        assertEquals(listOf(0), closed)
        controller.pause().stop().destroy()
    }
}
