package com.garrilix.common.network

import com.garrilix.common.bean.AppConfigBean
import com.zzxy.httplibrary.QdResponse
import com.zzxy.httplibrary.RetrofitManager
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Every app-server call outside the game's own GameApi.
 */
class ApiRequest private constructor() {

    interface Api {
        @FormUrlEncoded
        @POST("/Users/appConfig")
        fun appConfig(@FieldMap params: Map<String, String>): Call<QdResponse>
    }

    private val api = RetrofitManager.getInstance().create(Api::class.java)

    private inline fun <reified T> send(call: Call<QdResponse>, callback: NetworkRequest.ResultCallback<T>) =
        NetworkRequest().execute(call, T::class.java, callback)

    fun appConfig(callback: NetworkRequest.ResultCallback<AppConfigBean>) =
        send(api.appConfig(CommonParams.commonParams()), callback)

    companion object {
        /**
         * The calls, made for [owner] (the view model or model that asks).
         */
        @JvmStatic
        fun request(@Suppress("UNUSED_PARAMETER") owner: Any) = ApiRequest()
    }
}
