package com.game.home

import android.view.LayoutInflater
import com.common.withdraw.databinding.DialogWithdrawSuccessNewBinding
import com.common.withdraw.databinding.DialogWithdrawSuccessNewBindingImpl
import com.game.home.viewmodel.RealNameAuthViewModel
import gameserver.GameServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.awaitMain
import testutil.loadConfig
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
        val binding = DialogWithdrawSuccessNewBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        assertTrue(binding is DialogWithdrawSuccessNewBindingImpl)
        listOf(binding.iconIv, binding.badgeIv, binding.bottomTextTv, binding.closeIv, binding.descTv, binding.actionTv, binding.moneyTv, binding.typeTv)
            .forEach { assertTrue(it.parent != null) }
        assertSame(binding, androidx.databinding.DataBindingUtil.bind<DialogWithdrawSuccessNewBinding>(binding.root))
        binding.executePendingBindings()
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
        viewModel.requestRealNameAuth("张三", "110105194912310021", listener)
        awaitMain { heard.size == 1 }
        viewModel.requestRealNameAuth("张三", "11010519491231002X", listener)
        awaitMain { heard.size == 2 }
        assertEquals(listOf("failed", "ok"), heard)
    }
}
