package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

/**
 * The server's check of a captcha validate string.
 */
data class YiDunVerifyBean(@SerializedName("result") var isResult: Boolean = false)
