/*
 * Holds the fields Gson reads from a JSON response for the withdrawal page: bindings, captcha
 * flags, money, risk data, rules, links and text. Each @SerializedName maps a JSON key onto a
 * Kotlin property, so the property name can differ from the key, while several keep the key's
 * snake_case form. Every property is a nullable var that defaults to null, so a key missing from
 * the JSON stays null and code can change a value after parsing.
 */
package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use. Callers must still null-check each field before use.
 */
data class WithdrawPageBean(
        @SerializedName("bind_wx")
        var bindWx: Boolean? = null,
        @SerializedName("bind_zfb")
        var bindZfb: Boolean? = null,
        @SerializedName("captcha_verify_out")
        var captchaVerifyOut: Boolean? = null,
        @SerializedName("captcha_verify_out_text")
        var captchaVerifyOutText: Boolean? = null,
        @SerializedName("isOldUser")
        var isOldUser: Boolean? = null,
        @SerializedName("jstx_data")
        var jstxData: JstxData? = null,
        @SerializedName("money")
        var money: String? = null,
        @SerializedName("pic")
        var pic: String? = null,
        @SerializedName("reg_time")
        var regTime: String? = null,
        @SerializedName("risk")
        var risk: Int? = null,
        @SerializedName("risk_tips")
        var riskTips: String? = null,
        @SerializedName("status")
        var status: String? = null,
        @SerializedName("today_can_tx")
        var todayCanTx: Boolean? = null,
        @SerializedName("txguize_url")
        var txguizeUrl: String? = null,
        @SerializedName("uid")
        var uid: Int? = null,
        @SerializedName("uname")
        var uname: String? = null,
        @SerializedName("withdraw_rules")
        var withdrawRules: List<Rule>? = null,
        @SerializedName("xsjl_data")
        var xsjlData: XsjlData? = null,
        @SerializedName("yzsm")
        var yzsm: String? = null,
        @SerializedName("waiter_url")
        var waiter_url: String? = null,
        @SerializedName("big_success_desc")
        var big_success_desc: String? = null,
        @SerializedName("big_success_btn")
        var big_success_btn: String? = null,
        @SerializedName("txguize_text")
        var txguize_text: String? = null
)
