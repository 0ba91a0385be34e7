package unnamed

import android.app.Activity
import com.garrilix.common.AppConstants
import com.garrilix.common.network.ApiRequest
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Binds the user's WeChat account: WeChat authorises and answers the app's WXEntryActivity with a
 * code (posted as BindWxEvent), which the flow hands to submitCode for the server to bind.
 */
class WxAuthHelper(private val activity: Activity, private val callback: WxLoginCallback) {

    /** 1 while a login waits for WeChat's code to be bound, 0 otherwise. */
    var state = 0
        private set

    private val api = WXAPIFactory.createWXAPI(activity, AppConstants.WX_APP_ID, true)

    /** Asks WeChat to authorise; targetName comes back as the answer's state. */
    fun login(targetName: String) {
        // The app id is registered before every request, so a login needs no earlier setup.
        api.registerApp(AppConstants.WX_APP_ID)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The caller's name travels in state so the answer can be routed back to it.
        req.state = targetName
        state = 1
        // false means the request never reached WeChat, so the wait ends and the failure is
        // reported at once.
        if (!api.sendReq(req)) {
            state = 0
            callback.onWxLoginFail("微信授权失败")
        }
    }

    fun submitCode(code: String) {
        ApiRequest.request(this).bindWx(code, ResultHandler({
            // state drops to 0 before the callback runs, on both success and failure.
            state = 0
            callback.onWxLoginSuccess(it)
        }, {
            state = 0
            callback.onWxLoginFail(it.errMsg)
        }))
    }
}
