package com.garrilix.common.network

import com.garrilix.common.R
import com.garrilix.common.app.AppHolder
import com.google.gson.Gson
import com.zzxy.httplibrary.QdResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.Logger

/**
 * Sends an app-server call and reads its reply as a bean.
 */
class NetworkRequest {

    interface ResultCallback<T> {
        fun onError(serverError: Boolean, errCode: Int, errMsg: String)

        fun onSuccess(bean: T?, code: Int, msg: String?)
    }

    /**
     * A reply with status 200 has its result (else its data) read as [type]; another status is a
     * server error with its code and message; an HTTP error or no reply is not from the server.
     */
    fun <T> execute(call: Call<QdResponse>, type: Class<T>, callback: ResultCallback<T>) {
        call.enqueue(object : Callback<QdResponse> {
            override fun onResponse(call: Call<QdResponse>, response: Response<QdResponse>) {
                val body = response.body()
                when {
                    // serverError is false here. The HTTP code and message are passed on,
                    // including for a 2xx reply with an empty body.
                    !response.isSuccessful || body == null -> callback.onError(false, response.code(), response.message())
                    body.isSuccess -> {
                        // The already-parsed result is round-tripped through JSON to read it as
                        // the given type. result wins over data, and if both are null the bean is
                        // null.
                        val payload = Gson().toJson(body.result ?: body.data)
                        callback.onSuccess(Gson().fromJson(payload, type), body.status, body.msg)
                    }
                    else -> callback.onError(true, body.status, body.msg ?: "")
                }
            }

            override fun onFailure(call: Call<QdResponse>, t: Throwable) {
                Logger.e("NetworkRequest", "onFailure: " + t.localizedMessage)
                // -1 marks that no reply arrived at all, which no HTTP status uses.
                callback.onError(false, -1, AppHolder.instance.getString(R.string.network_error))
            }
        })
    }
}
