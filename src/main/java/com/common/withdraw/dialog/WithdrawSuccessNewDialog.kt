/*
 * Shows a popup taller than the screen announcing a new withdrawal task, with the amount, a
 * channel icon, HTML-formatted content and a title line. The private fields supply all displayed
 * data and the callback, and onCreate reads them once when the view is built. The close button
 * reports 0 and the action button reports 1, each after dismiss.
 */
package com.common.withdraw.dialog

import android.text.Html
import android.util.Log
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawSuccessNewBinding
import com.garrilix.common.app.AppHolder
import com.lxj.xpopup.core.CenterPopupView

import unnamed.ScreenUtils

class WithdrawSuccessNewDialog protected constructor() : CenterPopupView(null) {

    /**
     * The default of -1 is not 2, so it falls to the non-2 channel icon.
     */
    private var channelType = -1
    private var money = 0f
    private var title: String? = null
    private var content: String? = null
    private var callback:(type:Int)->Unit = {}
    override fun getImplLayoutId(): Int  = R.layout.dialog_withdraw_success_new

    override fun onShow() {
        super.onShow()
        val params = popupContentView.layoutParams
        // Stretches the content 100 px past the screen height on every show.
        params.height = ScreenUtils.getScreenHeight(AppHolder.instance)+100
        popupContentView.layoutParams = params
    }

    override fun onCreate() {
        super.onCreate()

        if (dialog != null) { //可以设置属性
            val windowParams = dialog?.window?.attributes
            windowParams!!.dimAmount = 0.7f
            dialog?.window?.attributes = windowParams
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        DataBindingUtil.bind<DialogWithdrawSuccessNewBinding?>(contentView)?.let {
            Log.e("devuser","moneyTv:${it.moneyTv}")
            // Float formatting applies, so a money value of 5 shows as "+5.0".
            it.moneyTv.text = "+$money"
            it.typeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if(channelType == 2) R.mipmap.icon_success_zfb else R.mipmap.icon_success_wx,
                0, 0, 0
            )
            // A line-break tag separates the fixed heading from content; a null content is
            // rendered as the text "null" by the string template.
            val spanned = Html.fromHtml("收到一个新的提现任务<br>$content")
            it.descTv.text = spanned
            it.bottomTextTv.text = title
            it.closeIv.setOnClickListener {
            dismiss()
            callback.invoke(0)
        }
            it.actionTv.setOnClickListener {
                dismiss()
                callback.invoke(1)
            }
        }

    }

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth(AppHolder.instance)
}
