/*
 * Builds the UI config for the one-click verification screen, shown as a dialog sized to 80% of
 * the screen width and 60% of its height, both in dp. The body below the 48-unit navigation bar is
 * cut into ten equal bands (disPerHeight). The masked number, slogan, login button and custom
 * "other phone" link are placed at fixed band counts, so their spacing scales with the dialog
 * height. Two custom TextViews are added: a tips text with no click handling, and a link whose
 * click goes to the caller's listener.
 */
package com.garrilix.common.auth.yidun

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.utils.LoginUiHelper

object LoginUiFactory {
    fun buildUiConfig(
        context: Context,
        listener: LoginUiHelper.CustomViewListener
    ): UnifyUiConfig {

        // getScreenWidth and getScreenHeight return dp, so both sizes are dp; e.g. a 393x800dp
        // screen gives a 314x480 dialog.
        val dialogWidth = (DisplayUtils.getScreenWidth(context) * 0.8).toInt()
        val dialogHeight = (DisplayUtils.getScreenHeight(context) * 0.6).toInt()
        // The 48 matches setNavigationHeight(48) below, and the rest is split into ten bands. With
        // dialogHeight 480, (480 - 48) / 10 = 43 by integer division. A very short dialog could
        // make this zero, which would collapse all band offsets onto their fixed constants.
        val disPerHeight = (dialogHeight - 48) / 10
        val tipsTv = TextView(context)
        tipsTv.text = "为了保证您的资金安全性，现为您做如下手机真实性验证，以确保安全。如号码存在问题，请选择其他手机号验证"
        // Adds 3dp, converted to px, between lines. The multiplier of 1 leaves normal line height
        // otherwise.
        tipsTv.setLineSpacing(DisplayUtils.dpToPx(3f, context).toFloat(), 1f)
        tipsTv.setTextColor(Color.parseColor("#666666"))
        tipsTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            DisplayUtils.dpToPx(15f, context),
            DisplayUtils.dpToPx(5f, context),
            DisplayUtils.dpToPx(15f, context),
            0
        )
        // Only horizontal centering is set, so the tips sit at the top of the body, 5dp down with
        // 15dp side margins.
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        tipsTv.layoutParams = layoutParams


        val otherBtn = TextView(context)
        otherBtn.text = "其他手机认证"
        otherBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        otherBtn.setTextColor(Color.parseColor("#3882FF"))
        val lpOtherBtn = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The margin is 25 plus six bands, converted from dp to px. With disPerHeight 43 that is
        // 283dp, further down than the login button's offset of 35 + 4 × 43 = 207.
        lpOtherBtn.setMargins(0, DisplayUtils.dpToPx((25 + disPerHeight * 6).toFloat(), context), 0, 0)
        lpOtherBtn.addRule(RelativeLayout.CENTER_HORIZONTAL)
        otherBtn.layoutParams = lpOtherBtn


        // The Y offsets for the number (2 bands), slogan (3) and login button (4) use the same
        // disPerHeight as the link margin, so they keep their order for any dialog height.
        // setDialogMode receives the computed dialogWidth and dialogHeight. Only "other_btn" is
        // given a listener, so it is the only custom view whose click reaches the caller.
        // build(context) produces the config from everything set here.
        return UnifyUiConfig.Builder()
            .setStatusBarColor(Color.parseColor("#ffffff")) //状态栏颜色
            .setStatusBarDarkColor(true) //状态栏字体使用深色
            .setNavigationHeight(48) //设置导航栏高度
            .setNavTitleSize(19) // 导航栏标题文字大小
            .setNavigationTitle("温馨提示") // 导航栏标题
            .setNavigationIcon("yidun_dialog_close") //导航栏返回按钮图标
            .setNavigationIconGravity(Gravity.RIGHT) //导航栏返回按钮停靠在右侧
            .setNavigationTitleColor(Color.parseColor("#333333")) //导航栏标题颜色
            .setNavTitleBold(false)
            .setNavigationIconMargin(DisplayUtils.dpToPx(16f, context)) //导航栏返回按钮图标边距
            .setHideLogo(true)
            .setMaskNumberColor(
                Color.parseColor(
                    "#333333"
                )
            ) //手机号码文字颜色
            .setMaskNumberSize(26) //手机号码文字大小
            .setMaskNumberTypeface(Typeface.SERIF) //手机号码文字样式
            .setMaskNumberTopYOffset((25 + disPerHeight * 2)) //手机号码顶部到导航栏距离
            .setSloganSize(12)
            .setSloganColor(Color.parseColor("#999999")) //设置slogan字体颜色
            .setSloganTopYOffset((35 + disPerHeight * 3)) //设置slogan字空间顶部到导航栏距离
            .setLoginBtnText("一键认证") //登录按钮文字内容
            .setLoginBtnTextColor(Color.WHITE) //登录按钮文字颜色
            .setLoginBtnBackgroundRes("yidun_dialog_auth_bt") //登录按钮背景
            .setLoginBtnWidth(200) //登录按钮宽度
            .setLoginBtnHeight(42) //登录按钮高度
            .setLoginBtnTextSize(15) //登录按钮文字大小
            .setLoginBtnTopYOffset((35 + disPerHeight * 4)) //登录按钮顶部到导航栏距离
            .setPrivacyTextStart("我已阅读并同意")
            .setProtocolText("《用户协议》")
            .setProtocolLink("https://legal.example/user-agreement.html")
            .setProtocol2Text("《隐私政策》")
            .setProtocol2Link("https://legal.example/privacy-policy.html")
            .setPrivacyTextEnd("") // 协议文字尾部
            .setPrivacyTextColor(Color.parseColor("#999999")) // 隐私协议文字颜色
            .setPrivacyProtocolColor(Color.parseColor("#3882FF")) // 隐私协议按钮文字颜色
            .setPrivacySize(13)
            .setPrivacyBottomYOffset(24)
            .setPrivacyMarginLeft(30)
            .setPrivacyMarginRight(30)
            .setPrivacyTextMarginLeft(3)
            .setPrivacyTextGravityCenter(true)
            .setPrivacyTextLayoutGravity(Gravity.CENTER)
            .setPrivacyCheckBoxWidth(20)
            .setPrivacyCheckBoxHeight(20)
            .setCheckBoxGravity(Gravity.TOP)
            .setPrivacyState(false) // 是否选中
            .setHidePrivacySmh(false)
            .setCheckedImageName("yidun_dialog_check_cus") // 选中按钮图
            .setUnCheckedImageName("yidun_dialog_uncheck_cus") // 未选中按钮图
            .setProtocolPageNavTitle(
                "移动服务及隐私协议",
                "联通服务及隐私协议",
                "电信服务及隐私协议"
            ) // 移动协议页标题 #联通协议页标题 #电信协议页标题
            .setProtocolPageNavColor(Color.parseColor("#FFFFFF")) // 运营商协议页颜色
            .setDialogMode(true, dialogWidth, dialogHeight, 0, 0, false) // 弹窗模式及宽高
            .setProtocolDialogMode(true) // 协议页弹窗模式
            .setBackgroundImage("yidun_dialog_bg") // 背景图
            .setProtocolBackgroundImage("yidun_dialog_bg") // 协议页背景图
            .setActivityTranslateAnimation("yd_dialog_fade_in", "yd_dialog_fade_out") //页面过渡动画
            .addCustomView(tipsTv, "tipsTv", 0, null)
            .addCustomView(
                otherBtn,
                "other_btn",
                0,
                listener
            ) //在Body中添加自定义控件
            .build(context)

    }
}
