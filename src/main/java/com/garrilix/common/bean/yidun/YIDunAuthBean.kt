/*
 * Holds the optional msg text of a YIDun auth result.
 */
package com.garrilix.common.bean.yidun

data class YIDunAuthBean(
    var msg: String? = ""
)
