package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

/**
 * One withdrawal on the withdraw page, under the same JSON keys as WithdrawInfoBean.
 */
data class WithdrawInfo(
    @SerializedName("withdraw_id") var withdrawId: String? = null,
    @SerializedName("captcha_id") var captchaId: String? = null,
    @SerializedName("is_verify_captcha") var verifyCaptcha: Boolean = false,
    @SerializedName("is_verify_phone") var verifyPhone: Boolean = false,
    @SerializedName("bind_zfb") var bindZfb: Boolean? = null,
    @SerializedName("bind_wx") var bindWx: Boolean? = null,
    var money: Float = 0f,
    var type: String? = null,
    @SerializedName("verify_mode") var verifyMode: String? = null,
    var prepay: Int = 1,
)
