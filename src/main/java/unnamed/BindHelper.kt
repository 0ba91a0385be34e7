package unnamed

import android.app.Activity
import com.alipay.sdk.app.AuthTask
import com.garrilix.common.network.ApiRequest
import java.lang.ref.WeakReference

/**
 * Binds the user's Alipay account: Alipay authorises and gives an auth code, which the server
 * binds to the user.
 */
class BindHelper(activity: Activity?, private val callback: BindCallback) {
    /**
     * Held weakly; start does nothing once the activity has been collected.
     */
    private val activityRef = WeakReference(activity)

    fun start() {
        val activity = activityRef.get() ?: return
        val authInfo = "apiname=com.alipay.account.auth&biz_type=openservice&product_id=APP_FAST_LOGIN" +
                "&scope=kuaijie&auth_type=AUTHACCOUNT&target_id=" + UidProvider.getInstance().uid
        // The SDK's authorisation blocks, so it runs off the main thread.
        Thread {
            val result = AuthTask(activity).authV2(authInfo, true)
            // "a=1&b=2" becomes {a=1, b=2}; a pair without "=" maps to an empty string.
            val fields = result["result"].orEmpty().split("&").associate { it.substringBefore("=") to it.substringAfter("=", "") }
            activity.runOnUiThread {
                val authCode = fields["auth_code"]
                // Any status other than 9000, or a missing auth code, is a failure.
                if (result["resultStatus"] != "9000" || authCode.isNullOrEmpty()) {
                    callback.onBindFailed(result["memo"])
                } else {
                    ApiRequest.request(this).bindAlipay(authCode, fields["user_id"].orEmpty(),
                        ResultHandler({ callback.onBindSuccess() }, { callback.onBindFailed(it.errMsg) }))
                }
            }
        }.start()
    }
}
