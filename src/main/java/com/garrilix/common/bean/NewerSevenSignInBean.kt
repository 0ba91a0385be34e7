/*
 * Holds mutable data for a seven-day sign-in screen: a top-level record of flags, texts and
 * amounts, plus a list of per-day entries in a nested record.
 */
package com.garrilix.common.bean

/**
 * Every property is nullable and has a default, so the class can be built with no arguments.
 * shengyu_money is a String that defaults to "0", not a number, and tx_daata starts as a new
 * NewerSignInWithdrawInfoBean.
 */
data class NewerSevenSignInBean(
    var signed_finish: Boolean? = false,
    var today_finish: Boolean? = false,
    var title: String? = "",
    var daily_gold: List<DailyGold>? = listOf(),
    var bind_ali: Boolean? = false,
    var txgz_url: String? = "",
    var shengyu_money: String? = "0",
    var btn_text: String? = "点我提现",
    var yue_text: String? = "余额保留至提现完毕",
    var gdydz_qiandao_text1: String? = "",
    var qlt_src: String? = "",
    var sign_pop_switch: Boolean? = true,
    var tx_daata: NewerSignInWithdrawInfoBean? = NewerSignInWithdrawInfoBean(),
) {
    /**
     * Only the first eight properties have defaults, so captcha_id through type must always be
     * passed. Of those, is_verify_captcha, is_verify_phone, today and type cannot hold null.
     */
    data class DailyGold(
        var is_signed: Int? = 0,
        var status: String? = "",
        var is_today: Boolean? = false,
        var day: Int? = 1,
        var money: Int? = 0,
        var jlsp_num: Int? = 0,
        var today_is_qdtx: Boolean? = false,
        var withdraw_id: String? = "",
        var captcha_id: String?,
        var verify_mode: String?,
        var is_verify_captcha: Boolean,
        var is_verify_phone: Boolean,
        var jiaobiao: String?,
        var today: Int,
        var type: String
    )

}
