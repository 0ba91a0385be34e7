/*
 * Shows a centered payment-result popup for a withdrawal amount, with a count-up animation of the
 * amount and an optional native-feed ad at the bottom. It is styled for one of two payout
 * channels. onCreate binds the layout and picks colors, icons and labels from channelType, where 2
 * selects one set and any other value the other. It then works out the animation step and number
 * format and wires the two buttons. Results go out through callback: 0 on confirm, and 2 from
 * onDismiss whenever the popup closes, so a confirm tap reports 0 and then 2.
 */
package com.common.withdraw.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.common.withdraw.R
import com.common.withdraw.databinding.DialogMakePaymentBinding
import com.garrilix.common.app.AppHolder
import com.garrilix.common.model.AppConfigModel
import com.garrilix.common.webview.WebActivity
import com.lxj.xpopup.core.CenterPopupView

import unnamed.AdLoader
import unnamed.AppEventManager
import unnamed.NativeFeedBean
import unnamed.ScreenUtils

class MakePaymentDialog(context: Context,
                        private val amount: String,
                        private val channelType: Int = 2,
                        private val moduleType : String,
                        private val showAd : Boolean,
                        private val waiter_url:String="",
                        private val bigSuccessDesc : String = "",
                        private val bigSuccessBtn : String = "",
                        private var callback:(type:Int)->Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int  = R.layout.dialog_make_payment

    override fun onCreate() {
        super.onCreate()
        // Darkens the window behind the popup to 0.7 dim.
        if (dialog != null) { //可以设置属性
            val windowParams = dialog?.window?.attributes
            windowParams!!.dimAmount = 0.7f
            dialog?.window?.attributes = windowParams
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        DataBindingUtil.bind<DialogMakePaymentBinding?>(contentView)?.let { binding->
            binding.payTypeBg.shapeDrawableBuilder.setSolidColor(Color.parseColor(if (channelType == 2) "#1576FB" else "#1CBB20")).intoBackground()
            // The ad loads only when the caller asks for it and the remote config switch is on,
            // and loadBottomAd can still hide the container.
            if (showAd && AppConfigModel.appConfigBean.isDialog_bottom_ad_switch){
                binding.ttAdContainer.loadBottomAd()
            }

            binding.payTypeTv.text = if(channelType == 2) "支付宝提现" else "微信"
            binding.payTypeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                if(channelType == 2) R.mipmap.icon_success_zfb else R.mipmap.icon_success_wx, 0, 0
            )
            binding.bottomTv.text = bigSuccessDesc
            binding.leftTv.text = bigSuccessBtn
            binding.moneyTv.text = amount+"元"
            binding.flipMoneyTv.setCharDefaultBackground(if(channelType == 2) R.drawable.bg_ff55adff_radius_6 else R.drawable.bg_ff17aa33_radius_6)

            // An amount that does not parse as a number animates to 0.
            val value = amount.toFloatOrNull()?:0f
            // grow the flip step until the value needs fewer than 30 steps
            var space = 0.05f
            // Starting from 0.05, the step rises by whole units. For example, 100 gives ratios of
            // 2000, 95.2, 48.8 and 32.8, then stops at a step of 4.05 with about 25 steps. A value
            // of 10 stops at 1.05, and zero or negative values keep 0.05.
            while ((value/space) >= 30) {
                space += 1
            }

            // Whole amounts of 100 or more drop the decimals, so 100 uses "%.0f" while 99 or 100.5
            // keep two places.
            val pat = if (value >= 100 && ((value-value.toInt()) == 0f)) "%.0f" else "%.2f"

            if (amount.split(".").size >= 2) {
                binding.flipMoneyTv.setText(0f, value,1000, space,pat)
            }else{
                binding.flipMoneyTv.setText(0f, value,1000, space,pat)
            }
            // Reports 0 before dismissing, so the caller sees 0 ahead of the 2 sent by onDismiss.
            binding.ensureTv.setOnClickListener {
                callback.invoke(0)
                dismiss()
            }
            binding.leftTv.setOnClickListener {
                dismiss()
                // Re-parses the amount, so unparsable amounts and amounts of 1 or less only close
                // the popup.
                val value = amount.toFloatOrNull()
                if (value != null) {
                    if (value > 1){
                        val intent = Intent(context, WebActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("url", waiter_url)
                        bundle.putString("Task", "Login")
                        bundle.putString("title", "客服反馈")
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                        AppEventManager.getInstance().onWaiterPageOpened()

                    }
                }

            }
            Log.e("devuser", "isShowAd:$showAd")
            Log.e("devuser", "isDialog_bottom_ad_switch:${AppConfigModel.appConfigBean.isDialog_bottom_ad_switch}")

        }

    }

    private fun FrameLayout.loadBottomAd(){
        if (AppHolder.instance.isAdHidden()){
            visibility = View.GONE
            return
        }
        Log.e("devuser","context:${this@MakePaymentDialog.context}")
        if (this@MakePaymentDialog.context is Activity){
            Log.e("devuser","展示信息流")
            AdLoader.loadNativeFeed(this@MakePaymentDialog.context as Activity, this, NativeFeedBean(true, moduleType, ""))
        }

    }

    /**
     * Runs on every close path, including both buttons, so 2 is the caller's signal that the popup
     * is gone.
     */
    override fun onDismiss() {
        super.onDismiss()
        callback.invoke(2)
    }


    /**
     * Width and max width both equal the screen width, so the popup spans the screen horizontally.
     */
    override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth(context)

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth(context)

    override fun getPopupHeight(): Int = 0

    companion object
}
