/*
 * A centered popup for closing real-name authentication. It sizes itself from the screen, then
 * dims what lies behind it. Binding is done in onCreate, where three click targets are wired. The
 * close icon and the ensure button only dismiss the popup. Only the underlined text both dismisses
 * and reports 0 to the callback.
 */
package com.game.home.dialog

import android.app.Activity
import android.graphics.Paint
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.home.activity.R
import com.home.activity.databinding.DialogRealNameAuthCloseBinding
import com.garrilix.common.app.AppHolder
import com.lxj.xpopup.core.CenterPopupView

import unnamed.ScreenUtils

/** 实名认证关闭弹窗 */
class RealNameAuthCloseDialog(
    private val activity: Activity,
    private val callback: (Int) -> Unit
) : CenterPopupView(activity) {
    override fun getImplLayoutId(): Int = R.layout.dialog_real_name_auth_close

    override fun initPopupContent() {
        super.initPopupContent()
        // 设置弹窗高度
        popupContentView.layoutParams.let {
            // The height is the screen height plus 100 px, so it is taller than the screen; a 2340
            // px screen gives 2440 px.
            it.height = ScreenUtils.getScreenHeight(AppHolder.instance) + 100
            popupContentView.layoutParams = it
        }
    }

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth(AppHolder.instance)

    override fun onCreate() {
        super.onCreate()

        if (dialog != null) {
            val attributes = dialog?.window?.attributes
            // The attributes object is edited and then assigned back, so the window applies the
            // 0.7 dim together with FLAG_DIM_BEHIND.
            attributes!!.dimAmount = 0.7f
            dialog?.window?.attributes = attributes
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        val binding = DataBindingUtil.bind<DialogRealNameAuthCloseBinding>(contentView)
        binding?.apply {
            // Assigning rather than OR-ing replaces all existing paint flags with the underline
            // flag alone.
            ensureCloseTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG

            // 关闭按钮点击事件
            closeIv.setOnClickListener {
                dismiss()
            }

            // 取消按钮点击事件
            ensureBtn.setOnClickListener {
                dismiss()
            }

            // 链接文本点击事件
            ensureCloseTv.setOnClickListener {
                // The dialog dismisses before the callback runs, and the callback always receives
                // 0.
                dismiss()
                callback(0)
            }
        }
    }
}
