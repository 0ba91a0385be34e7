package unnamed

import com.garrilix.common.bean.WechatBean

/**
 * Told how binding the user's WeChat account ended.
 */
interface WxLoginCallback {
    /**
     * The bean is nullable, so an implementation has to accept null.
     */
    fun onWxLoginSuccess(bean: WechatBean?)

    fun onWxLoginFail(message: String?)
}
