/*
 * Holds one withdrawal's settings and amounts as mutable fields; as a data class it gets equals,
 * hashCode, copy and toString over every property.
 */
package com.common.withdraw.tixian

/**
 * Every parameter has a default, so WithdrawInfoBean() works with no arguments; prepay starts at
 * 1, and the rest start empty, false or zero.
 */
data class  WithdrawInfoBean(
    var withdraw_id:String="",var captcha_id:String="",var flag:String="",var is_verify_captcha:Boolean=false,var is_verify_phone:Boolean=false,
    var bind_zfb:Boolean=false,var bind_wx:Boolean=false,var money:Float=0.00f,var user_money:Float=0.00f
    ,var type:String="",var verify_mode:String="",var winning_probability_ad:String="", var prepay:Int = 1,
    var txType:Int=0,var jlspNum:Int=0,var tips:String="",var answerTips:String="",var isNeedWithdrawVideo:Boolean=false,var isFirstAli:Boolean=false,
    var isBig:Boolean=false, var bigVerifyContent:String = "", var waiter_url: String = "",
    var big_success_desc:String="",var big_success_btn:String=""
)
