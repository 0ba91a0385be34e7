package com.garrilix.common.network

import com.garrilix.common.bean.AppConfigBean
import com.zzxy.httplibrary.QdResponse
import com.zzxy.httplibrary.RetrofitManager
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.util.TreeMap

/**
 * Every app-server call outside the game's own GameApi.
 */
class ApiRequest private constructor() {

    interface Api {
        @FormUrlEncoded
        @POST("/Users/sendSmsCode")
        fun sendSmsCode(@FieldMap params: Map<String, String>): Call<QdResponse>

        @FormUrlEncoded
        @POST("/Users/smsLogin")
        fun smsLogin(@FieldMap params: Map<String, String>): Call<QdResponse>

        @FormUrlEncoded
        @POST("/Users/appConfig")
        fun appConfig(@FieldMap params: Map<String, String>): Call<QdResponse>

        @FormUrlEncoded
        @POST("/Users/realName")
        fun realName(@FieldMap params: Map<String, String>): Call<QdResponse>
    }

    private val api = RetrofitManager.getInstance().create(Api::class.java)

    private inline fun <reified T> send(call: Call<QdResponse>, callback: NetworkRequest.ResultCallback<T>) =
        NetworkRequest().execute(call, T::class.java, callback)

    /**
     * Asks the server to text a login code to [mobile].
     */
    fun sendSmsCode(mobile: String, callback: NetworkRequest.ResultCallback<Any>) =
        send(api.sendSmsCode(CommonParams.signParams(TreeMap(mapOf("mobile" to mobile)))), callback)

    /**
     * Checks the code texted to [mobile]; on success the server holds the user's phone as verified.
     */
    fun smsLogin(mobile: String, code: String, callback: NetworkRequest.ResultCallback<Any>) =
        send(api.smsLogin(CommonParams.signParams(TreeMap(mapOf("mobile" to mobile, "code" to code)))), callback)

    fun appConfig(callback: NetworkRequest.ResultCallback<AppConfigBean>) =
        send(api.appConfig(CommonParams.commonParams()), callback)

    /**
     * Checks the user's real name and ID card number.
     */
    fun requestRealName(realName: String, idCard: String, callback: NetworkRequest.ResultCallback<Any>) =
        send(api.realName(CommonParams.signParams(TreeMap(mapOf("real_name" to realName, "id_card" to idCard)))), callback)

    companion object {
        /**
         * The calls, made for [owner] (the view model or model that asks).
         */
        @JvmStatic
        fun request(@Suppress("UNUSED_PARAMETER") owner: Any) = ApiRequest()
    }
}
