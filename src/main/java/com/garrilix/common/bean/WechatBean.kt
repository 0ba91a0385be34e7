package com.garrilix.common.bean

/**
 * The WeChat account bound to the user.
 */
data class WechatBean(var uname: String? = null, var pic: String? = null)
