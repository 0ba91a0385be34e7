/*
 * Sends a real-name check of a name and ID number through ApiRequest and forwards the result to a
 * caller-supplied listener, logging each outcome first.
 */
package com.game.home.viewmodel

import android.util.Log
import com.garrilix.common.network.ApiRequest
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ResultHandler

class RealNameAuthViewModel : BaseViewModel() {
    fun requestRealNameAuth(
        realName: String,
        idCard: String,
        listener: RealNameAuthListener
    ) {
        ApiRequest.request(this).requestRealName(realName, idCard,
            ResultHandler({
                Log.e("AuthDebug", "实名认证成功")
                listener.onAuthSuccess()
            }, {
                Log.e("AuthDebug", "实名认证失败")
                listener.onAuthFailure()
            }))
    }

    // 实名认证回调
    interface RealNameAuthListener {
        fun onAuthSuccess()
        fun onAuthFailure()
    }
}
