/*
 * A full-screen popup that collects a name and an ID number for real-name authentication. Its
 * height comes from the real screen height and its width from the screen width. The background is
 * dimmed and the keyboard is set to pan. The close icon reports 0 with empty strings. Submit
 * reports 1 with the trimmed inputs. Neither path dismisses the popup, so the callback owner
 * decides what happens next.
 */
package com.game.home.dialog

import android.app.Activity
import android.text.Html
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.home.activity.R
import com.home.activity.databinding.DialogRealNameAuthBinding
import com.garrilix.common.app.AppHolder
import com.lxj.xpopup.impl.FullScreenPopupView

import unnamed.ClickUtils
import unnamed.RealScreenUtils
import unnamed.ScreenUtils

/** 实名认证弹窗 */
class RealNameAuthDialog(
    private val activity: Activity,
    private val callback: (Int, String, String) -> Unit
) : FullScreenPopupView(activity) {
    override fun getImplLayoutId(): Int = R.layout.dialog_real_name_auth

    override fun initPopupContent() {
        super.initPopupContent()
        // 设置弹窗高度
        popupContentView.layoutParams.let {
            // The height uses RealScreenUtils, while both width overrides use ScreenUtils.
            it.height = RealScreenUtils.getRealScreenHeight(AppHolder.instance)
            popupContentView.layoutParams = it
        }
    }

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth(AppHolder.instance)

    override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth(context)

    override fun onCreate() {
        super.onCreate()

        if (dialog != null) {
            val attributes = dialog?.window?.attributes
            attributes!!.dimAmount = 0.7f
            // SOFT_INPUT_ADJUST_PAN makes the keyboard pan the window instead of resizing it,
            // which keeps the fields visible.
            attributes.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            dialog?.window?.attributes = attributes
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        val binding = DataBindingUtil.bind<DialogRealNameAuthBinding>(contentView)
        binding?.apply {
            // fromHtml renders a red asterisk before a white label, marking the field as required.
            nameText.text = Html.fromHtml(
                "<font color='#F76C6C'>*</font><font color='#ffffff'>姓名：</font>"
            )
            idCardText.text = Html.fromHtml(
                "<font color='#F76C6C'>*</font><font color='#ffffff'>证件号：</font>"
            )
            // 取消按钮点击事件
            closeIv.setOnClickListener {
                // Closing passes code 0 and two empty strings, and does not dismiss the popup
                // here.
                callback(0, "", "")
            }

            // 提交按钮点击事件
            ensureBtn.setOnClickListener {
                // When isValidClick returns false, the tap is dropped and no callback is made.
                if (!ClickUtils.isValidClick()) return@setOnClickListener

                val name = nameEdt.text.toString().trim()
                val idCard = idCardEdt.text.toString().trim()
                // The inputs are only trimmed, so empty strings can reach the callback with code
                // 1.
                callback(1, name, idCard)
            }
        }

        // 延迟设置软键盘模式
        handler.postDelayed({
            // ADJUST_PAN is applied a second time, 1000 ms after onCreate, through the dialog
            // window directly.
            dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }, 1000)
    }
}
