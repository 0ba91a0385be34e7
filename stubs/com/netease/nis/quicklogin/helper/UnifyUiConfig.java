// Stand-in for NetEase YiDun one-tap login's UnifyUiConfig (the SDK is not served): the look of
// the authorization page, kept as set; this stand-in shows no page.
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.netease.nis.quicklogin.utils.LoginUiHelper;

import java.util.ArrayList;
import java.util.List;

public class UnifyUiConfig {
    int statusBarColor;
    boolean statusBarDarkColor;
    int navigationHeight;
    int navTitleSize;
    String navigationTitle;
    String navigationIcon;
    int navigationIconGravity;
    int navigationTitleColor;
    boolean navTitleBold;
    int navigationIconMargin;
    boolean hideLogo;
    int maskNumberColor;
    int maskNumberSize;
    Typeface maskNumberTypeface;
    int maskNumberTopYOffset;
    int sloganSize;
    int sloganColor;
    int sloganTopYOffset;
    String loginBtnText;
    int loginBtnTextColor;
    String loginBtnBackgroundRes;
    int loginBtnWidth;
    int loginBtnHeight;
    int loginBtnTextSize;
    int loginBtnTopYOffset;
    String privacyTextStart;
    String protocolText;
    String protocolLink;
    String protocol2Text;
    String protocol2Link;
    String privacyTextEnd;
    int privacyTextColor;
    int privacyProtocolColor;
    int privacySize;
    int privacyBottomYOffset;
    int privacyMarginLeft;
    int privacyMarginRight;
    int privacyTextMarginLeft;
    boolean privacyTextGravityCenter;
    int privacyTextLayoutGravity;
    int privacyCheckBoxWidth;
    int privacyCheckBoxHeight;
    int checkBoxGravity;
    boolean privacyState;
    boolean hidePrivacySmh;
    String checkedImageName;
    String unCheckedImageName;
    int protocolPageNavColor;
    boolean protocolDialogMode;
    String backgroundImage;
    String protocolBackgroundImage;
    String[] protocolPageNavTitles;
    boolean dialogMode;
    int dialogWidth;
    int dialogHeight;
    int dialogX;
    int dialogY;
    boolean dialogBottom;
    String enterAnimation;
    String exitAnimation;
    final List<CustomView> customViews = new ArrayList<>();

    /** A view added to the page, where it goes, and who hears its clicks. */
    static class CustomView {
        final View view;
        final String id;
        final int position;
        final LoginUiHelper.CustomViewListener listener;

        CustomView(View view, String id, int position, LoginUiHelper.CustomViewListener listener) {
            this.view = view;
            this.id = id;
            this.position = position;
            this.listener = listener;
        }
    }

    public static class Builder {
        private final UnifyUiConfig config = new UnifyUiConfig();

        public Builder setStatusBarColor(int value) { config.statusBarColor = value; return this; }
        public Builder setStatusBarDarkColor(boolean value) { config.statusBarDarkColor = value; return this; }
        public Builder setNavigationHeight(int value) { config.navigationHeight = value; return this; }
        public Builder setNavTitleSize(int value) { config.navTitleSize = value; return this; }
        public Builder setNavigationTitle(String value) { config.navigationTitle = value; return this; }
        public Builder setNavigationIcon(String value) { config.navigationIcon = value; return this; }
        public Builder setNavigationIconGravity(int value) { config.navigationIconGravity = value; return this; }
        public Builder setNavigationTitleColor(int value) { config.navigationTitleColor = value; return this; }
        public Builder setNavTitleBold(boolean value) { config.navTitleBold = value; return this; }
        public Builder setNavigationIconMargin(int value) { config.navigationIconMargin = value; return this; }
        public Builder setHideLogo(boolean value) { config.hideLogo = value; return this; }
        public Builder setMaskNumberColor(int value) { config.maskNumberColor = value; return this; }
        public Builder setMaskNumberSize(int value) { config.maskNumberSize = value; return this; }
        public Builder setMaskNumberTypeface(Typeface value) { config.maskNumberTypeface = value; return this; }
        public Builder setMaskNumberTopYOffset(int value) { config.maskNumberTopYOffset = value; return this; }
        public Builder setSloganSize(int value) { config.sloganSize = value; return this; }
        public Builder setSloganColor(int value) { config.sloganColor = value; return this; }
        public Builder setSloganTopYOffset(int value) { config.sloganTopYOffset = value; return this; }
        public Builder setLoginBtnText(String value) { config.loginBtnText = value; return this; }
        public Builder setLoginBtnTextColor(int value) { config.loginBtnTextColor = value; return this; }
        public Builder setLoginBtnBackgroundRes(String value) { config.loginBtnBackgroundRes = value; return this; }
        public Builder setLoginBtnWidth(int value) { config.loginBtnWidth = value; return this; }
        public Builder setLoginBtnHeight(int value) { config.loginBtnHeight = value; return this; }
        public Builder setLoginBtnTextSize(int value) { config.loginBtnTextSize = value; return this; }
        public Builder setLoginBtnTopYOffset(int value) { config.loginBtnTopYOffset = value; return this; }
        public Builder setPrivacyTextStart(String value) { config.privacyTextStart = value; return this; }
        public Builder setProtocolText(String value) { config.protocolText = value; return this; }
        public Builder setProtocolLink(String value) { config.protocolLink = value; return this; }
        public Builder setProtocol2Text(String value) { config.protocol2Text = value; return this; }
        public Builder setProtocol2Link(String value) { config.protocol2Link = value; return this; }
        public Builder setPrivacyTextEnd(String value) { config.privacyTextEnd = value; return this; }
        public Builder setPrivacyTextColor(int value) { config.privacyTextColor = value; return this; }
        public Builder setPrivacyProtocolColor(int value) { config.privacyProtocolColor = value; return this; }
        public Builder setPrivacySize(int value) { config.privacySize = value; return this; }
        public Builder setPrivacyBottomYOffset(int value) { config.privacyBottomYOffset = value; return this; }
        public Builder setPrivacyMarginLeft(int value) { config.privacyMarginLeft = value; return this; }
        public Builder setPrivacyMarginRight(int value) { config.privacyMarginRight = value; return this; }
        public Builder setPrivacyTextMarginLeft(int value) { config.privacyTextMarginLeft = value; return this; }
        public Builder setPrivacyTextGravityCenter(boolean value) { config.privacyTextGravityCenter = value; return this; }
        public Builder setPrivacyTextLayoutGravity(int value) { config.privacyTextLayoutGravity = value; return this; }
        public Builder setPrivacyCheckBoxWidth(int value) { config.privacyCheckBoxWidth = value; return this; }
        public Builder setPrivacyCheckBoxHeight(int value) { config.privacyCheckBoxHeight = value; return this; }
        public Builder setCheckBoxGravity(int value) { config.checkBoxGravity = value; return this; }
        public Builder setPrivacyState(boolean value) { config.privacyState = value; return this; }
        public Builder setHidePrivacySmh(boolean value) { config.hidePrivacySmh = value; return this; }
        public Builder setCheckedImageName(String value) { config.checkedImageName = value; return this; }
        public Builder setUnCheckedImageName(String value) { config.unCheckedImageName = value; return this; }
        public Builder setProtocolPageNavColor(int value) { config.protocolPageNavColor = value; return this; }
        public Builder setProtocolDialogMode(boolean value) { config.protocolDialogMode = value; return this; }
        public Builder setBackgroundImage(String value) { config.backgroundImage = value; return this; }
        public Builder setProtocolBackgroundImage(String value) { config.protocolBackgroundImage = value; return this; }
        public Builder setProtocolPageNavTitle(String cmcc, String cucc, String ctcc) {
            config.protocolPageNavTitles = new String[]{cmcc, cucc, ctcc};
            return this;
        }

        /** Width and height in dp, offsets x and y; bottom puts the dialog at the bottom. */
        public Builder setDialogMode(boolean dialogMode, int width, int height, int x, int y, boolean bottom) {
            config.dialogMode = dialogMode;
            config.dialogWidth = width;
            config.dialogHeight = height;
            config.dialogX = x;
            config.dialogY = y;
            config.dialogBottom = bottom;
            return this;
        }

        public Builder setActivityTranslateAnimation(String enter, String exit) {
            config.enterAnimation = enter;
            config.exitAnimation = exit;
            return this;
        }

        public Builder addCustomView(View view, String id, int position, LoginUiHelper.CustomViewListener listener) {
            config.customViews.add(new CustomView(view, id, position, listener));
            return this;
        }

        public UnifyUiConfig build(Context context) {
            return config;
        }
    }
}
