package com.garrilix.common.network

import com.garrilix.common.bean.AppConfigBean
import com.garrilix.common.bean.SignInDataHomeBean
import com.garrilix.common.bean.UserWithdrawResultBean
import com.garrilix.common.bean.WechatBean
import com.garrilix.common.bean.WithdrawPageBean
import com.garrilix.common.bean.WithdrawRecordBean
import com.garrilix.common.bean.YiDunVerifyBean
import com.garrilix.common.bean.YiDunVerifyErrorBean
import com.garrilix.common.bean.signin.NewSignInResultBean
import com.zzxy.httplibrary.QdResponse
import com.zzxy.httplibrary.RetrofitManager
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url
import java.util.TreeMap

/**
 * Every app-server call outside the game's own GameApi: a form-encoded POST to the call's path.
 */
class ApiRequest private constructor() {

    interface Api {
        /**
         * Fields travel form-encoded in the body, and Retrofit URL-encodes each key and value.
         */
        @FormUrlEncoded
        @POST
        fun post(@Url path: String, @FieldMap params: Map<String, String>): Call<QdResponse>
    }

    /**
     * A new proxy is made for each ApiRequest, and request() makes a new ApiRequest on every call.
     */
    private val api = RetrofitManager.getInstance().create(Api::class.java)

    /**
     * Reified so the bean class reaches Gson at run time. A nullable T such as WithdrawPageBean?
     * still reads as the plain class.
     */
    private inline fun <reified T> send(path: String, params: Map<String, String>, callback: NetworkRequest.ResultCallback<T>) =
        NetworkRequest().execute(api.post(path, params), T::class.java, callback)

    /** The call's own fields with the common ones, signed. */
    private fun signed(vararg fields: Pair<String, String>) = CommonParams.signParams(TreeMap(mapOf(*fields)))

    /** Sends an SMS login code to the phone. */
    fun sendSmsCode(mobile: String, callback: NetworkRequest.ResultCallback<Any>) =
        send("/Users/sendSmsCode", signed("mobile" to mobile), callback)

    /** Logs in with the phone and the code it received, which verifies the phone. */
    fun smsLogin(mobile: String, code: String, callback: NetworkRequest.ResultCallback<Any>) =
        send("/Users/smsLogin", signed("mobile" to mobile, "code" to code), callback)

    /**
     * This call sends only the common fields, without a sign, unlike the calls built with
     * signed().
     */
    fun appConfig(callback: NetworkRequest.ResultCallback<AppConfigBean>) =
        send("/Users/appConfig", CommonParams.commonParams(), callback)

    /**
     * Checks the user's real name and ID card number.
     */
    fun requestRealName(realName: String, idCard: String, callback: NetworkRequest.ResultCallback<Any>) =
        send("/Users/realName", signed("real_name" to realName, "id_card" to idCard), callback)

    /**
     * Unsigned like appConfig; the reply is read as SignInDataHomeBean.
     */
    fun signInList(callback: NetworkRequest.ResultCallback<SignInDataHomeBean>) =
        send("/SignIn/list", CommonParams.commonParams(), callback)

    /** Records that the user turned the sign-in reminders on. */
    fun recordSignAlert(callback: NetworkRequest.ResultCallback<Any>) =
        send("/SignIn/recordAlert", CommonParams.commonParams(), callback)

    /** Signs today in and withdraws its money; prepay "1" only checks, "2" pays. */
    fun answerSignIn(type: String, money: String, withdraw_id: String, pay_type: String, prepay: String,
                     callback: NetworkRequest.ResultCallback<NewSignInResultBean>) =
        send("/SignIn/answer", signed("type" to type, "money" to money, "withdraw_id" to withdraw_id,
            "pay_type" to pay_type, "prepay" to prepay), callback)

    /** Verifies the user's phone with a one-tap login token and access code. */
    fun yiDunPhoneAuth(token: String, accessToken: String, callback: NetworkRequest.ResultCallback<Any>) =
        send("/YiDun/phoneAuth", signed("token" to token, "access_token" to accessToken), callback)

    /** Reports a failed captcha; the reply says whether the attempts are used up. */
    fun yiDunVerifyError(callback: NetworkRequest.ResultCallback<YiDunVerifyErrorBean>) =
        send("/YiDun/verifyError", CommonParams.commonParams(), callback)

    /**
     * This uid is put after the common fields, so it replaces the common "uid" of the same key in
     * what is sent and signed.
     */
    fun yiDunVerify(uid: String, validate: String, captcha_id: String, callback: NetworkRequest.ResultCallback<YiDunVerifyBean>) =
        send("/YiDun/verify", signed("uid" to uid, "validate" to validate, "captcha_id" to captcha_id), callback)

    /** Binds the Alipay account that authorised with this auth code. */
    fun bindAlipay(authCode: String, userId: String, callback: NetworkRequest.ResultCallback<Any>) =
        send("/AliPay/userAuth", signed("auth_code" to authCode, "user_id" to userId, "alipay_open_id" to userId), callback)

    /** Binds the WeChat account that authorised with this code. */
    fun bindWx(code: String, callback: NetworkRequest.ResultCallback<WechatBean>) =
        send("/Users/bindWx", signed("code" to code), callback)

    /** The withdraw page: balance, amounts, quick tasks and the limit-time amount. */
    fun withdrawPage(callback: NetworkRequest.ResultCallback<WithdrawPageBean?>) =
        send("/Withdraw/page", CommonParams.commonParams(), callback)

    /**
     * The bean is null when the reply has neither result nor data, since Gson reads JSON null as
     * null.
     */
    fun withdrawRecord(callback: NetworkRequest.ResultCallback<WithdrawRecordBean?>) =
        send("/Withdraw/record", CommonParams.commonParams(), callback)

    /** Withdraws an amount of the page to WeChat (txType "1") or Alipay ("2"); prepay "1" only checks, "2" pays. */
    fun withdraw(withdraw_id: String?, money: String, prepay: String, type: String, txType: String,
                 callback: NetworkRequest.ResultCallback<UserWithdrawResultBean>) =
        send("/Withdraw/apply", signed("withdraw_id" to withdraw_id.orEmpty(), "money" to money, "prepay" to prepay,
            "type" to type, "tx_type" to txType), callback)

    /** Reports an ad's show ("1") or click ("2"): the slot, the network that filled it and its price. */
    fun adReport(aid: String?, adSource: String?, adName: String?, opt: String?, price: String?, sourceTitle: String?,
                 reqId: String?, sessionId: String, callback: NetworkRequest.ResultCallback<Any>) =
        send("/Ad/report", signed("aid" to aid.orEmpty(), "ad_source" to adSource.orEmpty(), "ad_name" to adName.orEmpty(),
            "opt" to opt.orEmpty(), "price" to price.orEmpty(), "source_title" to sourceTitle.orEmpty(),
            "req_id" to reqId.orEmpty(), "session_id" to sessionId), callback)

    /**
     * owner is ignored, so calls are not tied to its lifetime and nothing here cancels them.
     */
    companion object {
        /**
         * The calls, made for [owner] (the view model or model that asks).
         */
        @JvmStatic
        fun request(@Suppress("UNUSED_PARAMETER") owner: Any) = ApiRequest()
    }
}
