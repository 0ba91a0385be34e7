/*
 * Wraps the one-click login SDK in one shared manager. initQuickLogin must run first: it
 * initialises the SDK with the business id, installs the dialog UI, and starts prefetching the
 * number, recording success in a flag. startOnePass requests a token only after that flag is set.
 * Every outcome except a user cancel closes the SDK screen and reports through resultCallback,
 * where two empty strings mean no token. A click on the "other phone" link also reports two empty
 * strings.
 */
package com.garrilix.common.auth.yidun

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.garrilix.common.AppConstants
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import unnamed.Logger

class QuickLoginManager private constructor() {

    private val tag = javaClass.simpleName

    /**
     * Set only by the prefetch success callback and never reset. If prefetch fails or has not
     * finished, startOnePass reports no token.
     */
    private var mobileNumberPrefetched = false

    /**
     * The default does nothing, so results are dropped until a caller assigns it.
     */
    var resultCallback: ((yidunToken: String, accessCode: String) -> Unit) = { _, _ -> }

    private var quickLogin: QuickLogin? = null

    fun initQuickLogin(activity: Activity) {
        quickLogin = QuickLogin.getInstance()
        quickLogin?.init(activity, AppConstants.YIDUN_BUSINESS_ID)
        // The lambda is the click listener for the "other_btn" custom view.
        quickLogin?.setUnifyUiConfig(LoginUiFactory.buildUiConfig(activity) { context, view ->
            handleCancelClick(context, view)
        })

        quickLogin?.prefetchMobileNumber(object : QuickLoginPreMobileListener {
            override fun onGetMobileNumberSuccess(YDToken: String, mobileNumber: String) {
                Logger.d(tag, "预取号成功")
                Log.d("一键登录预取号成功", mobileNumber)
                mobileNumberPrefetched = true
            }

            override fun onGetMobileNumberError(YDToken: String, msg: String) {
                Logger.d(tag, "预取号失败")
                Log.d("一键登录预取号失败", "${YDToken}  ${msg}")
            }
        })

    }


    /**
     * Closes the SDK screen, then reports empty strings so the caller gets no token.
     */
    private fun handleCancelClick(context: Context, view: View) {
        quickLogin?.quitActivity()
        resultCallback("", "")
    }

    fun startOnePass() {
        // Without a prefetched number, onePass is skipped and the screen is closed with an empty
        // result.
        if (mobileNumberPrefetched) {
            quickLogin?.onePass(object : QuickLoginTokenListener {
                override fun onGetTokenSuccess(YDToken: String, accessCode: String) {
                    Logger.d(tag, "onGetTokenSuccess")
                    quickLogin?.quitActivity()
                    Log.d("一键登录成功", "")
                    // Both values must be non-empty, and either one being empty is reported as
                    // failure.
                    if (!TextUtils.isEmpty(YDToken) && !TextUtils.isEmpty(accessCode)) {
                        resultCallback(YDToken, accessCode)
                    } else {
                        resultCallback("", "")
                    }
                }

                // A cancel neither closes the screen nor calls resultCallback.
                override fun onCancelGetToken() {
                    Log.d("一键登录取消", "")
                }

                override fun onGetTokenError(YDToken: String, msg: String) {
                    Logger.d(
                        tag, "onGetTokenError YDToken==" + YDToken
                                + ",msg==" + msg
                    )
                    Log.d("一键登录失败", "${YDToken}  ${msg}")
                    quickLogin?.quitActivity()
                    resultCallback("", "")
                }
            })
        } else {
            quickLogin?.quitActivity()
            resultCallback("", "")
        }
    }


    companion object {
        private var instance: QuickLoginManager? = null

        /**
         * Synchronized so that concurrent first calls create only one instance.
         */
        @Synchronized
        fun getInstance(): QuickLoginManager {
            if (instance == null) {
                instance = QuickLoginManager()
            }
            return instance!!
        }
    }
}
