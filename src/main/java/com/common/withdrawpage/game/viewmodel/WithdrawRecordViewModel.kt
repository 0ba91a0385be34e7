/*
 * Fetches the withdrawal record through ApiRequest and publishes it in recordLiveData; each call
 * makes one request and overwrites the previous value.
 */
package com.common.withdrawpage.game.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.WithdrawRecordBean
import com.garrilix.common.network.ApiRequest
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.CallbackWrapper
import unnamed.JsonUtils

class WithdrawRecordViewModel : BaseViewModel() {
    val recordLiveData = MutableLiveData<WithdrawRecordBean>()
    fun requestWithdrawRecord() {
        ApiRequest.request(this)
            .withdrawRecord(CallbackWrapper<WithdrawRecordBean?> { result ->
                Log.e("zhangsan", "请求成功:" + JsonUtils.toJson(result))
                // setValue must run on the main thread, so this depends on the callback arriving
                // there.
                recordLiveData.value = result
            })
    }
}
