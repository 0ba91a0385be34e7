/*
 * Holds a Gson-parsed withdrawal record response: a nullable list of RecordItemBean entries, plus
 * user name and id, each null when absent.
 */
package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

data class WithdrawRecordBean(
        @SerializedName("list")
        var list: List<RecordItemBean>? = null,
        @SerializedName("uname")
        var uname: String? = null,
        @SerializedName("uid")
        var uid: String? = null
)
