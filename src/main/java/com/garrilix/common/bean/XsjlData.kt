/*
 * Maps a JSON payload through Gson: each property reads the key named in its SerializedName
 * annotation, and constructor defaults of null, false or zero cover keys left unset.
 */
package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

/**
 * djs is the only non-nullable number; tixian nests a WithdrawInfo object.
 */
data class XsjlData(
        @SerializedName("can_tx")
        var canTx:Boolean? = null,
        @SerializedName("desc")
        var desc:String? = null,
        @SerializedName("title")
        var title:String? = null,
        @SerializedName("icon")
        var icon:String? = null,
        @SerializedName("sctx_zfb")
        var isFirstAli:Boolean? = false,
        @SerializedName("total_video_num")
        var totalVideoNum:Int? = 0,
        @SerializedName("user_video_num")
        var userVideoNum:Int? = 0,
        @SerializedName("djs")
        var djs:Int = 0,
        @SerializedName("tixian")
        var tixian: WithdrawInfo? = null)
