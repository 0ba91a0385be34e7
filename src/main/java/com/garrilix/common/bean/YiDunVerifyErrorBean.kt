package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a failed captcha: whether the attempts are used up, and what to say.
 */
data class YiDunVerifyErrorBean(
    @SerializedName("captcha_verify_out") var isCaptchaVerifyOut: Boolean = false,
    @SerializedName("captcha_verify_out_text") var captchaVerifyOutText: String? = null,
)
