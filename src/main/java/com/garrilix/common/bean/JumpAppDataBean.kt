/*
 * Holds one app entry: its package, logo, description, button and download link, and which phone
 * stores list it.
 */
package com.garrilix.common.bean

data class JumpAppDataBean(
    var yd_app_id: Int? = 0,
    // 包名
    var pkg_name: String? = "",
    // logo
    var logo: String? = "",
    // 描述
    var desc: String? = "",

    var btn_text: String? = "去赚钱",
    var down_link: String? = "",
    // 华为
    var online_huawei: Boolean? = false,
    // 小米
    var online_xiaomi: Boolean? = false,
    // oppo
    var online_oppo: Boolean? = false,
    // vivo
    var online_vivo: Boolean? = false
)
