/*
 * Static bridge that gives the game login, account and config data, web pages, and the withdraw
 * and sign-in dialogs. Values come from the shared AppConfigModel.appConfigBean, and UI work goes
 * through the activity saved by onCreate, which must run before the page, toast and dialog
 * methods. Login results flow back through GameActivity.instance.sendLoginResult, and bind codes
 * arrive through onBindWx from GameActivity's event handler.
 */
package com.braravia.helper;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.common.withdrawpage.game.fragment.WithdrawFragment;
import com.game.sign_in.helper.SignInHelper;
import com.garrilix.common.app.AppHolder;
import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.bean.WechatBean;
import com.garrilix.common.model.AppConfigModel;
import com.garrilix.common.webview.WebActivity;
import com.braravia.activity.GameActivity;
import com.braravia.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConfigStore;
import unnamed.DeviceInfoCollector;
import unnamed.LoginCallback;
import unnamed.LoginHelper;
import unnamed.ToastUtils;
import unnamed.UidProvider;
import unnamed.WxAuthHelper;
import unnamed.WxLoginCallback;

public class PlatformHelper {

    private static WxAuthHelper bindWx;

    /**
     * Set by onCreate, so onCreate must run before the toast, web page, withdraw and sign-in
     * methods.
     */
    private static AppCompatActivity mActivity;

    public static void onCreate(AppCompatActivity activity) {
        mActivity = activity;
    }

    public static void login(int platform) {
        // Platform 1 binds through WxAuthHelper and reports "1" on success; any other value uses
        // LoginHelper and reports "2".
        if (platform == 1) {
            // 绑定微信
            if(bindWx == null) {
                // The helper is created and started only once; while bindWx is set, later calls
                // with platform 1 do nothing, but the helper stays ready for onBindWx.
                bindWx = new WxAuthHelper(GameActivity.instance, new WxLoginCallback() {
                    @Override
                    public void onWxLoginSuccess(WechatBean wechatBean) {
                        Log.i("Unity", "bind wechat Success");
                        GameActivity.instance.sendLoginResult("1");
                    }

                    @Override
                    public void onWxLoginFail(String message) {
                        Log.i("Unity", "bind wechat Fail");
                        ToastUtils.show(message);
                    }
                });
                // The "GameMain" tag matches the target GameActivity checks before it calls
                // onBindWx.
                bindWx.login("GameMain");
            }
        } else {
            // A new LoginHelper is built on each call, so each call starts a fresh login.
            LoginHelper loginHelper = new LoginHelper(GameActivity.instance, new LoginCallback() {
                @Override
                public void onSuccess() {
                    GameActivity.instance.sendLoginResult("2");
                }

                @Override
                public void onFail(String msg) {
                    ToastUtils.show(msg);
                }
            });
            loginHelper.start();
        }
    }

    // 微信登录回调
    public static void onBindWx(String wxAccessToken) {
        // Codes that arrive before login(1) has created the helper are dropped.
        if(bindWx != null)
            bindWx.submitCode(wxAccessToken);
    }

    public static String getChannel() {
        return AppHolder.instance.getChannel();
    }

    public static String getPid() {
        return AppConfigModel.appConfigBean.getUserData().getUid();
    }

    public static String getNickname() {
        return AppConfigModel.appConfigBean.getUserData().getUname();
    }

    public static String getAvatarUrl() {
        return AppConfigModel.appConfigBean.getUserData().getPic();
    }

    public static String getVersionName() {
        return DeviceInfoCollector.getVersionName();
    }

    /**
     * A tool switch of 0 means the red version; MsdkAdChannel shows banners and interstitials only
     * then.
     */
    public static boolean isRedVersion() {
        return AppConfigModel.appConfigBean.getToolSwitch() == 0;
    }

    public static void showToast(String message) {
        ToastUtil.showToast(mActivity, message);
    }

    public static void showPrivacyPolicy() {
        Intent intent = new Intent(mActivity, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", AppConfigModel.appConfigBean.getConceal_url());
        bundle.putString("title", "隐私政策");
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    public static void showUserAgreement() {
        Intent intent = new Intent(mActivity, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", AppConfigModel.appConfigBean.getProtocol_url());
        bundle.putString("title", "用户协议");
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    public static void logout(int i) {}

    public static String getUserInfo() throws JSONException {
        AppConfigBean.UserDataBean userDataBean = AppConfigModel.appConfigBean.getUserData();
        JSONObject jsonObject = new JSONObject();
        // Without user data the result is the empty string rather than JSON, so callers must
        // handle both forms.
        if (userDataBean != null) {
            jsonObject.put("uid", userDataBean.getUid());
            jsonObject.put("uname", userDataBean.getUname());
            jsonObject.put("pic", userDataBean.getPic());
            jsonObject.put("bindWechat", userDataBean.isBind_wx());
            // bindAlipay comes from the top-level config flag, not from the user data.
            jsonObject.put("bindAlipay", AppConfigModel.appConfigBean.isIs_show_zfb_sign_in());
            jsonObject.put("isOld", userDataBean.isOld());
            return jsonObject.toString();
        }
        return "";
    }

    public static String getGameData() throws JSONException {
        AppConfigBean.UserDataBean data = AppConfigModel.appConfigBean.getUserData();
        JSONObject jsonObject = new JSONObject();

        // Builds {"nuserRed": {...}, "totalCash": money} from the user data; without user data it
        // returns the empty string.
        if (data != null) {
            JSONObject nuserRed = new JSONObject();
            nuserRed.put("isNuserRed", data.isNuserRed());
            nuserRed.put("amount", data.getNuser_red_num());
            nuserRed.put("isAutoGet", data.getNuserRedSwitch());
            nuserRed.put("autoGetTime", data.getNuser_red_time());
            nuserRed.put("isPopDouble", data.getNuser_red_double_switch());
            nuserRed.put("doubleAutoGetTime", data.getNuser_red_double_time());
            nuserRed.put("isAdForDouble", data.getNuser_red_double_switch());
            jsonObject.put("nuserRed", nuserRed);

            jsonObject.put("totalCash", data.getMoney());

            return jsonObject.toString();
        }
        return "";
    }

    public static void goWithdraw(final String param) {
        Log.i("Unity", "goWithdraw:" + param);
        // The dialog is shown on the UI thread through the support fragment manager, which is why
        // mActivity is an AppCompatActivity.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WithdrawFragment withdrawFragment =  WithdrawFragment.getInstance(param);
                withdrawFragment.showDialog(mActivity.getSupportFragmentManager());
            }
        });
    }

    public static void goSignIn() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SignInHelper.Companion.getInstance().show(mActivity, null, null);
            }
        });
    }

    public static void goGM() {
        // Same pattern as the privacy and agreement pages: the URL and title go to WebActivity as
        // the "url" and "title" extras.
        Intent intent = new Intent(mActivity, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", AppConfigModel.appConfigBean.getKfUrl());
        bundle.putString("title", "客服");
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    public static void hideLoadingView() {
        // Needs GameActivity.instance, which exists only after GameActivity.onCreate has run.
        GameActivity.instance.hideLoadingView();
    }

    public static void clearAccount() {
        // Resets the guide flag, the stored uid and the config's new flag before System.exit ends
        // the process, so nothing after this call runs.
        ConfigStore.putBoolean("KEY_SHOW_GUIDE", true);
        UidProvider.getInstance().clear();
        AppConfigModel.appConfigBean.setNewConfig(true);
        System.exit(0);
    }

    public static void onBackPressed() {}
}
