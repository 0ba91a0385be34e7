/*
 * Shows a notice when a withdrawal cannot go ahead, with a dimmed background and content stretched
 * past the screen height. tipType 0 selects the low-balance message and any other value the
 * daily-limit message. Both buttons dismiss the popup and then report 0, so the caller cannot tell
 * which one was tapped.
 */
package com.common.withdraw.dialog

import android.app.Activity
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawTipBinding
import com.garrilix.common.app.AppHolder
import com.lxj.xpopup.core.CenterPopupView

import unnamed.ScreenUtils

class WithdrawTipDialog(private val activity: Activity, private val tipType:Int, private val callback: (type: Int) -> Unit) : CenterPopupView(activity) {
    override fun getImplLayoutId(): Int = R.layout.dialog_withdraw_tip

    override fun onShow() {
        super.onShow()
        val params = popupContentView.layoutParams
        // Adds 100 px to the screen height each time the popup shows, so the content always
        // overflows the screen vertically.
        params.height = ScreenUtils.getScreenHeight(AppHolder.instance)+100
        popupContentView.layoutParams = params
    }

    override fun onCreate() {
        super.onCreate()
        // Dims the window behind the popup to 0.7.
        if (dialog != null) { //可以设置属性
            val windowParams = dialog?.window?.attributes
            windowParams!!.dimAmount = 0.7f
            dialog?.window?.attributes = windowParams
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        DataBindingUtil.bind<DialogWithdrawTipBinding?>(contentView)?.let {
            it.topTextTv.text = if (tipType == 0 )"账户红包余额不足" else "可提现次数不足"
            it.descTv.text = if (tipType == 0 )"赚更多红包再来提现吧~" else "今日“极速提现”提现次数已\n用完，明日再来提现吧~"
            it.ensureTv.setOnClickListener {
                dismiss()
                callback.invoke(0)
            }
            it.closeIv.setOnClickListener {
                dismiss()
                callback.invoke(0)
            }
        }

    }

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth(AppHolder.instance)

}
