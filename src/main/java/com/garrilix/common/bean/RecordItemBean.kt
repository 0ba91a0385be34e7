package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

/**
 * One withdrawal record; payStatus 0 applied, 1 paid, 2 refused.
 */
data class RecordItemBean(
    @SerializedName("withdraw_scene") var withdrawScene: String? = null,
    @SerializedName("create_time") var createTime: String? = null,
    @SerializedName("pay_time") var payTime: String? = null,
    var money: String? = null,
    var status: String? = null,
    var remark: String? = null,
    @SerializedName("pay_status") var payStatus: Int = 0,
)
