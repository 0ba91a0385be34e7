/*
 * A centred XPopup dialog that shows rule text parsed as HTML, dims what lies behind it and closes
 * from its close icon. The popup is sized to the full screen width.
 */
package com.common.withdrawpage.game.dialog

import android.content.Context
import android.text.Html
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.common.withdrawpage.R
import com.common.withdrawpage.databinding.DialogWithdrawRuleBinding
import com.lxj.xpopup.core.CenterPopupView
import unnamed.ScreenUtils

class WithdrawRuleDialog(context: Context, private val ruleStr: String) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_rule
    }

    override fun onCreate() {
        super.onCreate()
        // Sets the dim level on the backing dialog's window to 0.7 and turns on the dim flag; this
        // part is skipped when there is no dialog.
        dialog?.let {
            val window: Window? = it.window
            val layoutParams: WindowManager.LayoutParams? = window?.attributes
            // Throws if the window or its attributes are null.
            layoutParams!!.dimAmount = 0.7f
            dialog?.window?.attributes = layoutParams
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        // Binds the view inflated from getImplLayoutId. A null binding leaves the rule text empty
        // and the close icon with no handler.
        val binding: DialogWithdrawRuleBinding? = DataBindingUtil.bind(contentView)
        binding?.let {
            it.ruleTv.text = Html.fromHtml(ruleStr)
            it.closeIv.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth(context)
    }

    /**
     * Matches getPopupWidth, so the maximum width never caps the popup below the screen width.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(context)
    }

    override fun getPopupHeight(): Int {
        return 0
    }
}
