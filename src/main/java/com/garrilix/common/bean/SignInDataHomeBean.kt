/*
 * Holds parsed sign-in home data: a list of per-day entries plus page-level flags and texts, each
 * field defaulted.
 */
package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName
import com.chad.library.adapter.base.entity.MultiItemEntity

data class SignInDataHomeBean(
    @SerializedName("day_list")
    var daily_gold: List<DailyGold>? = listOf(),
    var signed_finish: Boolean? = false,
    var sign_title: String? = "",
    var des: String? = "",
    var bind_zfb: Boolean? = false,
    var is_sign_tip: Boolean? = false,
) {
    /**
     * Implementing MultiItemEntity lets a multi-type list adapter choose each day's layout from
     * itemType, which defaults to 0 and is the only non-null field.
     */
    data class DailyGold(
        var jlsp_num: Int? = 0,
        var captcha_id: String? = "",
        var verify_mode: String? = "",
        var is_verify_captcha: Boolean? = false,
        var is_verify_phone: Boolean? = false,
        var today_is_qdtx: Boolean? = false,
        var jiaobiao: String? = "",
        var today: Int? = 0,
        var day: Int? = 0,
        var is_signed: Int? = 0,
        var is_today: Boolean? = false,
        var money: Float? = 0f,
        var status: String? = "",
        var type: String? = "",
        var withdraw_id: Int? = 0,
        override var itemType: Int = 0,
    ) : MultiItemEntity
}
