/*
 * Builds XPopup builders with fixed settings that block back-press, outside-touch and drag
 * dismissal, and keeps at most one loading popup in currentPopup. showPopup dismisses a popup that
 * is still showing before storing its replacement, and dismissPopup closes whatever is stored.
 */
package unnamed

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation

/**
 * 加载弹窗管理器，同一时间只保留一个加载弹窗
 */
object PopupHelper {
    /**
     * Stays set after dismissal; it is only replaced by the next showPopup.
     */
    private var currentPopup: BasePopupView? = null

    /**
     * 构建通用的Popup
     */
    @JvmStatic
    fun buildPopup(context: Context): XPopup.Builder {
        // Returns an unshown builder for callers to add content and show. Unlike showPopup, it
        // also sets the ScaleAlphaFromCenter animation.
        return XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasNavigationBar(false)
            .dismissOnBackPressed(false)
            .isLightStatusBar(true)
            .hasShadowBg(false)
            .enableDrag(false)
            .dismissOnTouchOutside(false)
    }

    /**
     * 显示加载弹窗，已有弹窗时先关闭
     */
    @JvmStatic
    fun showPopup(context: Context, msg: String) {
        // 如果当前已有弹窗，先关闭
        if (currentPopup?.isShow == true) {
            currentPopup?.dismiss()
        }

        // show returns the BasePopupView, which is kept so that later calls can dismiss it.
        currentPopup =
            XPopup.Builder(context)
                .hasNavigationBar(false)
                .dismissOnBackPressed(false)
                .isLightStatusBar(true)
                .hasShadowBg(false)
                .enableDrag(false)
                .dismissOnTouchOutside(false)
                .asLoading(msg)
                .show()
    }

    /**
     * 关闭当前弹窗
     */
    @JvmStatic
    fun dismissPopup() {
        currentPopup?.dismiss()
    }
}
