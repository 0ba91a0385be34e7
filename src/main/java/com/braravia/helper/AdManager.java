/*
 * Static facade that forwards ad requests and activity lifecycle calls to a single BaseAdChannel.
 * init installs the channel, onCreate records the activity and hands the AdListener to the
 * channel, and initAd marks the plugin ready; show and hide calls are dropped until initAd has
 * run. Load and show work is posted to the activity's UI thread through RunOnUiThread, and
 * situation records which placement or start type triggered the latest show.
 */
package com.braravia.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import unnamed.AdListener;
import unnamed.BaseAdChannel;

/**
 * 广告管理器
 */
public class AdManager {
    private static Activity mActivity;
    private static BaseAdChannel mChannel;

    private static String TAG = "AdManager";
    /**
     * Set only by initAd; every show and hide method returns early while it is false.
     */
    private static boolean isAdPluginReady = false;
    /**
     * Records the last requested banner state, even when the request itself is dropped before
     * initAd.
     */
    public static boolean isShowBanner = false;
    /**
     * Context of the latest show: a caller-supplied situation or ad id, or "ColdStart"/"HotStart"
     * for the splashes.
     */
    public static String situation = "None";

    /**
     * 初始化渠道管理对象
     *
     * @param context    Context对象
     * @param adsChannel 渠道广告对象
     */
    public static void init(Context context, BaseAdChannel adsChannel) {
        // A null channel leaves any earlier one in place, and every later call checks mChannel
        // before use.
        if (adsChannel != null) {
            mChannel = adsChannel;
            mChannel.init(context);
        }
    }

    /**
     * 设置当前Activity与广告回调
     *
     * @param activity   程序当前活动的Activity对象
     * @param listener   广告回调接口
     */
    public static void onCreate(Activity activity, AdListener listener) {
        // The activity is kept even without a channel, but RunOnUiThread needs both set before any
        // action runs.
        mActivity = activity;
        if (mChannel != null) {
            mChannel.setListener(listener);
            mChannel.onCreate(activity);
        }
    }

    /**
     * 应用可见时处理（Activity.onResume）
     *
     * @param activity 当前活动Activity对象
     */
    public static void onResume(Activity activity) {
        if (mChannel != null)
            mChannel.onResume();
    }

    /**
     * 应用不可见处理（Activity.onPause）
     *
     * @param activity 当前活动Activity对象
     */
    public static void onPause(Activity activity) {
        if (mChannel != null)
            mChannel.onPause();
    }

    ///<summary>
    /// 应用销毁时处理（Activity.onDestroy）
    ///</summary>
    public static void onDestroy(Activity activity) {
        if (mChannel != null)
            mChannel.onDestroy();
    }

    /**
     * 处理手机返回键事件（Activity.onBackPressed）
     */
    public static void onBackPressed() {
        if (mChannel == null)
            return;

        mChannel.onBackPressed();
    }

    /**
     * 处理新Intent（Activity.onNewIntent）
     *
     * @param intent Intent
     */
    public static void onNewIntent(Intent intent) {
        if (mChannel == null)
            return;
        mChannel.onNewIntent(intent);
    }

    public static void initAd() {
        // The flag is set before the channel check, so show calls stop being dropped here even
        // without a channel; RunOnUiThread then still drops them.
        isAdPluginReady = true;
        if (mChannel != null)
            mChannel.initAd();
    }

    private interface UiAction {
        void invoke();
    }

    /**
     * Run the given action on UI thread
     *
     * @param action Action
     */
    private static void RunOnUiThread(UiAction action) {
        // Actions are dropped silently until init and onCreate have both run, which lets the
        // lambdas below call mChannel without a null check.
        if (mActivity == null || mChannel == null) return;
        mActivity.runOnUiThread(new Thread() {
            @Override
            public void run() {
                if (action != null)
                    action.invoke();
            }
        });
    }

    /**
     * 判断Banner是否准备好
     *
     * @return boolean
     */
    public static boolean isBannerReady() {
        if (mChannel == null) return false;
        return mChannel.isBannerReady();
    }

    /**
     * 判断激励视频广告是否已缓存完毕
     *
     * @return boolean
     */
    public static boolean isVideoReady() {
        if (mChannel == null) return false;
        return mChannel.isVideoReady();
    }

    public static void loadVideo() {
        RunOnUiThread(() -> mChannel.loadVideo());
    }

    public static void loadBanner() {
        RunOnUiThread(() -> mChannel.loadBanner());
    }

    public static void loadInterstitial() {
        RunOnUiThread(() -> mChannel.loadInterstitial());
    }

    public static void loadVideoInterstitial() {
        RunOnUiThread(() -> mChannel.loadVideoInterstitial());
    }

    public static void loadNative() {
        RunOnUiThread(() -> mChannel.loadNative());
    }

    /**
     * 播放banner
     *
     * @param bannerPosition 广告位置
     */
    public static void showBanner(int bannerPosition) {
        // The requested state is stored before the readiness check, so a banner asked for before
        // initAd is still recorded in isShowBanner.
        isShowBanner = true;
        if(!isAdPluginReady) {
            return;
        }
        RunOnUiThread(() -> mChannel.showBanner(bannerPosition));
    }

    /**
     * 隐藏banner
     */
    public static void hideBanner() {
        isShowBanner = false;
        if(!isAdPluginReady) { return; }
        RunOnUiThread(() -> mChannel.hideBanner());
    }

    /**
     * 播放插屏广告
     */
    public static void showOptimizedInter(String situation) {
        if(!isAdPluginReady) { return; }
        // The situation is stored only after the readiness check, so a dropped request leaves the
        // previous value.
        AdManager.situation = situation;
        RunOnUiThread(() -> mChannel.showOptimizedInter());
    }

    /**
     * 播放插屏广告
     */
    public static void showInterstitial(String situation) {
        if(!isAdPluginReady) return;
        AdManager.situation = situation;
        RunOnUiThread(() -> mChannel.showInterstitial(situation));
    }

    /**
     * 播放视频图片广告
     */
    public static void showVideoInterstitial() {
        if(!isAdPluginReady) return;
        RunOnUiThread(() -> mChannel.showVideoInterstitial());
    }

    /**
     * 播放Native
     *
     * @param adIdActual 广告ID
     */
    public static void showNative(String adIdActual) {
        if(!isAdPluginReady) { return; }
        // Only situation records the ad id here; the channel's showNative takes no argument.
        AdManager.situation = adIdActual;
        RunOnUiThread(() -> mChannel.showNative());
    }

    /**
     * 播放视频广告
     *
     * @param adIdActual 广告位置ID
     */
    public static void showVideo(String adIdActual) {
        if(!isAdPluginReady) { return; }
        // The id is both stored as situation and passed on; MsdkAdChannel parses it as an integer
        // type.
        AdManager.situation = adIdActual;
        RunOnUiThread(() -> mChannel.showVideo(adIdActual));
    }

    public static void showColdSplash() {
        if(!isAdPluginReady) { return; }
        situation = "ColdStart";
        RunOnUiThread(() -> mChannel.showColdSplash());
    }

    public static void showHotSplash() {
        if(!isAdPluginReady) { return; }
        situation = "HotStart";
        RunOnUiThread(() -> mChannel.showHotSplash());
    }
}
