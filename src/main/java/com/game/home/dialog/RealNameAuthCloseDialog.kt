package com.game.home.dialog

import android.app.Activity
import android.graphics.Paint
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.home.activity.R
import com.home.activity.databinding.DialogRealNameAuthCloseBinding
import com.garrilix.common.app.CommonApplication
import com.lxj.xpopup.core.CenterPopupView

import unnamed.ScreenUtils

/** 实名认证关闭弹窗 */
class RealNameAuthCloseDialog(
    private val activity: Activity,
    private val callback: (Int) -> Unit
) : CenterPopupView(activity) {
    override fun getImplLayoutId(): Int = R.layout.dialog_real_name_auth_close

    override fun ᔀ() {
        super.ᔀ()
        // 设置弹窗高度
        popupContentView.layoutParams.let {
            // The height is the screen height plus 100 pixels, so the content runs past the bottom
            // screen edge.
            it.height = ScreenUtils.getScreenHeight(CommonApplication.instance) + 100
            popupContentView.layoutParams = it
        }
    }

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth(CommonApplication.instance)

    override fun ᴇ() {
        super.ᴇ()

        if (ί != null) {
            val attributes = ί?.window?.attributes
            // The !! throws if window or attributes is null, even after the outer check passes.
            attributes!!.dimAmount = 0.7f
            ί?.window?.attributes = attributes
            ί?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        val binding = DataBindingUtil.bind<DialogRealNameAuthCloseBinding>(ᕈ)
        binding?.apply {
            // Assigning flags replaces every existing paint flag, including antialias, with
            // underline alone.
            linkText.paint.flags = Paint.UNDERLINE_TEXT_FLAG

            // 关闭按钮点击事件
            btnClose.setOnClickListener {
                // Close and cancel both dismiss without calling the callback.
                ᦗ()
            }

            // 取消按钮点击事件
            btnCancel.setOnClickListener {
                ᦗ()
            }

            // 链接文本点击事件
            linkText.setOnClickListener {
                ᦗ()
                // Only the link reaches the callback, with 0, after dismissing.
                callback(0)
            }
        }
    }
}
