/*
 * Shows a centered popup that confirms a withdrawal and styles it by type: 1 uses the WeChat look,
 * and any other value uses the Alipay look. show builds the popup and stores it, replacing the
 * stored reference without dismissing any earlier popup. onCreate normalizes the amount, loads a
 * native feed ad, sets the channel visuals and an HTML message. setupAmountStyle then draws
 * rounded badges behind chosen characters of the amount. Closing dismisses the popup and then
 * calls the close listener.
 */
package com.game.sign_in.ui.dialog

import android.app.Activity
import android.graphics.Color
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import com.game.sign_in.R
import com.game.sign_in.databinding.DialogWithdrawSuccessBinding
import com.garrilix.common.base.BaseCenterPopupView
import com.lxj.xpopup.core.BasePopupView
import androidx.databinding.DataBindingUtil
import unnamed.AdLoader
import unnamed.DensityUtils
import unnamed.NativeFeedBean
import unnamed.PopupHelper
import unnamed.RoundBackgroundSpan
import unnamed.ScreenUtils

class WithdrawSuccessDialog(
	private val mActivity: Activity,
	private var amount: String?,
	private val type: Int,
	private val closeListener: () -> Unit
) : BaseCenterPopupView(mActivity) {

	companion object {
		private var currentPopup: BasePopupView? = null

		/**
		 * 显示提现成功弹窗
		 */
		fun show(
			mActivity: Activity,
			amount: String?,
			type: Int,
			closeListener: () -> Unit
		) {
			currentPopup = PopupHelper.buildPopup(mActivity)
				.isLightStatusBar(ScreenUtils.isLightStatusBar(mActivity))
				.hasNavigationBar(ScreenUtils.hasNavigationBar(mActivity))
				.asCustom(
					WithdrawSuccessDialog(
						mActivity,
						amount,
						type,
						{ closeListener() }
					)
				)
				.show()
		}
	}

	// Member properties
	private var binding: DialogWithdrawSuccessBinding? = null

	// ==================== Lifecycle ====================

	override fun getImplLayoutId(): Int = R.layout.dialog_withdraw_success

	override fun onCreate() {
		super.onCreate()
		binding = DataBindingUtil.bind(getPopupImplView())

		// This has to run before the message and setupAmountStyle read amount. "0" becomes "0.00",
		// and any other value, including null, is kept as it is.
		if (TextUtils.equals(amount, "0")) {
			amount = "0.00"
		}

		AdLoader.loadNativeFeed(
			mActivity,
			binding?.flAdContainer,
			NativeFeedBean(true, "提现成功弹窗底部", "")
		)

		binding?.let { binding ->
			binding.setHandler(ClickHandler())

			if (type == 1) {
				// 微信提现
				binding.ivBg.setBackgroundResource(R.drawable.bg_wechat_withdraw)
				binding.tvWayName.text = "微信提现"
				binding.tvWayName.setTextColor(Color.parseColor("#2FC422"))
				binding.ivIcon.setImageResource(R.drawable.icon_withdraw_wechat)
			} else {
				// 支付宝提现
				binding.ivBg.setBackgroundResource(R.drawable.bg_alipay_withdraw)
				binding.tvWayName.text = "支付宝提现"
				binding.tvWayName.setTextColor(Color.parseColor("#1A8EFB"))
				binding.ivIcon.setImageResource(R.mipmap.icon_withdraw_alipay)
			}

			// amount goes into the HTML as it is, and a null amount appears as the text "null".
			binding.stvMoneyTip.text = Html.fromHtml(
				"恭喜成功提现<font color='#FED430'>$amount" + "元</font>",
				Html.FROM_HTML_MODE_LEGACY
			)
		}

		setupAmountStyle()
	}

	// ==================== UI Setup ====================

	/**
	 * 设置金额文本样式
	 */
	private fun setupAmountStyle() {
		val spannableString = SpannableString(amount)
		val length = spannableString.length

		// The badge color follows the same type rule as the channel visuals above.
		val colorId = if (type == 1) R.color.color_22AC1A else R.color.color_55ADFC
		val colorInt = context.getColor(colorId)

		val width = DensityUtils.dp2px(32).toFloat()
		val margin = DensityUtils.dp2px(4).toFloat()
		val radius = DensityUtils.dp2px(6).toFloat()

		// Places badges on the characters at indexes length-4, length-2 and length-1, counted from
		// the end. For "12.50", whose length is 5, the badges land on indexes 1, 3 and 4, which
		// are '2', '5' and '0'. For "0.00" every character except the '.' gets one.
		fun setSpan(length: Int) {
			// Each length check keeps the start index from going negative on short strings.
			if (length >= 4) {
				spannableString.setSpan(
					RoundBackgroundSpan(colorInt, radius, width = width, margin = margin),
					length - 4,
					length - 3,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
				)
			}

			if (length >= 2) {
				spannableString.setSpan(
					RoundBackgroundSpan(colorInt, radius, width = width, margin = margin),
					length - 2,
					length - 1,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
				)
			}

			if (length >= 1) {
				spannableString.setSpan(
					RoundBackgroundSpan(colorInt, radius, width = width, margin = margin),
					length - 1,
					length,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
				)
			}
		}

		setSpan(length)
		binding?.tvMoney?.text = spannableString
	}

	/**
	 * DataBinding点击处理器
	 */
	inner class ClickHandler {
		/**
		 * The popup closes before the listener runs.
		 */
		fun onCloseClick() {
			this@WithdrawSuccessDialog.dismiss()
			closeListener.invoke()
		}
	}
}
