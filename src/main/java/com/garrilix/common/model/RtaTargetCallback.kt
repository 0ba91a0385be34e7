/*
 * Receives the network result for an RtaIsTargetBean request. On success it records the target
 * flag in the shared AppConfigModel config, then hands the bean to the listener. On error it
 * forwards only the error message.
 */
package com.garrilix.common.model

import com.garrilix.common.bean.AppConfigBean
import com.garrilix.common.bean.RtaIsTargetBean
import com.garrilix.common.network.NetworkRequest
import unnamed.RtaTargetListener
import unnamed.Logger

class RtaTargetCallback(private var listener: RtaTargetListener) :  NetworkRequest.ResultCallback<RtaIsTargetBean> {
    private val tag = this::class.java.simpleName

    private var request = NetworkRequest()


    override fun onError(serverError: Boolean, errCode: Int, errMsg: String) {
        listener.onCheckResult(errMsg)
        Logger.d(tag, "serverError = $serverError" + " errCode = $errCode" + " errMsg = $errMsg")
    }

    override fun onSuccess(bean: RtaIsTargetBean?, code: Int, msg: String?) {
        Logger.d(tag, "status = $code" + " msg = $msg")
        // A null bean or a null flag both count as false.
        val is_rta_target = bean?.is_rta_target ?: false
        // The shared config is updated before the listener runs, so the listener already sees the
        // new value.
        AppConfigModel.appConfigBean.is_rta_target=is_rta_target
        listener.onTargetChecked(bean)

    }


}
