package com.garrilix.common.bean.signin

//签到结果
data class NewSignInResultBean(var money: String? = "0.00",
                               var gold: String? = "",
                               var wechat_account: String? = "",// 微信号
                               var contact_tips: Int? = 0,
                               var withdraw_tips:String? = ""//提示
)
