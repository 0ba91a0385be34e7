package com.garrilix.common.bean

/**
 * Whether the user is an Alipay RTA target.
 */
data class RtaIsTargetBean(var is_rta_target: Boolean? = null)
