/*
 * Tells the user a payout failed because the chosen channel is not bound yet, offers to bind it,
 * and shows a native-feed ad underneath. channelType 2 selects one channel's icon and name and any
 * other value the other, and that name also tags the ad module. The bind button hands channelType
 * to callback, while the close button runs the optional onConfirm; both then dismiss.
 */
package com.common.withdraw.dialog

import android.app.Activity
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawBindPayBinding
import com.garrilix.common.app.AppHolder
import com.garrilix.common.bean.BottomADParam
import com.lxj.xpopup.core.CenterPopupView

import me.hgj.jetpackmvvm.ext.view.gone

import unnamed.AdLoader
import unnamed.NativeFeedBean
import unnamed.ScreenUtils

class PayBindDialog(
    private val activity: Activity,
    private val channelType: Int,
    private val callback: (type: Int) -> Unit,
    private val onConfirm: (() -> Unit)? = null,
) : CenterPopupView(activity) {
    override fun getImplLayoutId(): Int = R.layout.dialog_withdraw_bind_pay

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<DialogWithdrawBindPayBinding>(contentView)?.let {
            it.payTypeIv.setImageResource(if (channelType == 2) R.mipmap.withdraw_zfb else R.mipmap.withdraw_wx)
            it.payTypeTv.text = "${if (channelType == 2) "支付宝" else "微信"}打款失败"
            it.bindDescTv.text =
                "你的账号当前还未绑定${if (channelType == 2) "支付宝" else "微信"} \n绑定成功后方可提现～";
            // The ad is flagged as a dialog ad, with a module name built from the channel name and
            // an empty third field.
            showBottomAd(
                it.ttAdContainer, BottomADParam(
                    true, "${if (channelType == 2) "支付宝" else "微信"}绑定弹窗", ""
                )
            )
            it.closeIv.setOnClickListener {
                onConfirm?.invoke()
                dismiss()
            }
            it.bindTv.setOnClickListener {
                callback.invoke(channelType)
                dismiss()
            }
        }
    }

    /**
     * When ads are hidden the container is set gone; otherwise the layout, even if null, is passed
     * straight to the loader with the param's fields.
     */
    fun showBottomAd(layout: FrameLayout?, param: BottomADParam) {
        if (AppHolder.instance.isAdHidden()) {
            layout?.gone()
            return
        }
        AdLoader.loadNativeFeed(activity, layout, NativeFeedBean(param.isDialog, param.module_type, param.did))

    }

    /**
     * Caps the width at the screen width, measured through the application-level holder rather
     * than the activity.
     */
    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth(AppHolder.instance)
}
