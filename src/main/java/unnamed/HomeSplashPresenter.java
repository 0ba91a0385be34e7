/*
 * Runs one splash ad from load to finish for a FragmentActivity, reports impressions and clicks,
 * and tells SplashCallback when the splash should end. loadSplashAd arms a deadline message on
 * SplashHandler and builds a GMSplashAd with a listener for show, click, skip and dismiss events.
 * It then loads the ad with a callback that shows it 100 ms after success. Load timeouts, load
 * failures and show failures draw on one shared retryCount, and each path that gives up goes
 * through finishSplash. onPause and onResume combine with the click and isBaiduShow flags, so a
 * dismiss after such a click ends the splash only on return.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import com.garrilix.ad.msdk.AdManager;
import com.garrilix.ad.msdk.presenter.AdViewHelper;
import com.garrilix.ad.msdk.presenter.SplashPresenterHelper;
import com.garrilix.common.model.AdReporter;
import com.garrilix.common.model.AppSwitchConfig;

import java.util.List;

public class HomeSplashPresenter extends BasePresenter implements SplashHandler.MessageCallback {
    private FragmentActivity activity;
    /**
     * Receives onLoaded after a successful load and onFinished from finishSplash.
     */
    private SplashCallback callback;
    /**
     * The loaded ad is drawn into this view; when it is null, showAd is skipped.
     */
    private FrameLayout container;
    private RelativeLayout adContainer;
    private TextView skipView;
    /**
     * Replaced on each load and nulled by finishSplash, so the listener and the delayed show check
     * it for null before use.
     */
    private GMSplashAd splashAd;
    /**
     * 广告位id
     */
    private String adCode;
    /**
     * Fallback slot id: it is reported as the aid when the network gives no rit id, and it is
     * passed to PangleNetworkRequestInfo.
     */
    private String ddAdCode;
    /**
     * Label sent with every report; set on each load from splashType.
     */
    private String sourceTitle;
    //重试次数
    private int retryCount = 2;
    // 超时时间
    private final int timeoutMillis = 15000;
    /**
     * Message code for the overall deadline; handleMessage finishes on it only while adShown is
     * false.
     */
    private final int timeoutWhat = 1000;
    private AdReporter adReporter;

    /**
     * Message code sent 6 s after showing an ad whose platform id is 6; it finishes the splash
     * unless onAdShow has set baiduShown.
     */
    private final int baiduGoMainWhat = 1100;
    private SplashHandler handler;
    /**
     * Set on load success, show, skip, dismiss and the last load timeout; once true, the deadline
     * no longer ends the splash. A reload does not clear it.
     */
    private boolean adShown;
    private int splashType;
    /**
     * Limits show reporting to the first onAdShow of each load; loadSplashAd clears it.
     */
    private boolean adShowReported;
    private boolean isOldUser;
    private String tag = "DT-HomeSplashPresenter";
    /**
     * 百度点击跳转状态管理
     */
    private boolean isBaiduShow = false;
    /**
     * Set by a click on any network; together with isBaiduShow and isPaused it decides whether
     * dismiss waits for onResume.
     */
    private boolean baiduSplashAdClicked = false;
    /**
     * Set by onPause and never cleared in this class.
     */
    private boolean isPaused = false;
    /**
     * Cleared on each load and set by the "baidu" show branch; read by the 6 s check.
     */
    private boolean baiduShown = false;
    /**
     * Request id of the last reported show in the "pangle" branch; kept across loads so the same
     * request is not reported twice.
     */
    private String lastRequestId = "";


    /**
     * The presenter is the handler's MessageCallback, so deadline messages come back to
     * handleMessage.
     */
    public HomeSplashPresenter(FragmentActivity activity, FrameLayout container, SplashCallback callback, TextView skipView , int splashType) {
        handler = new SplashHandler(this);
        this.splashType = splashType;
        this.activity = activity;
        this.skipView = skipView;
        this.container = container;
        this.callback = callback;
    }


    /**
     * 广告曝光、点击上报
     */
    private void reportAd(String aid, String adSource, String adName, String opt, String price, String reqId) {
        // Creates one AdReporter lazily; callers pass opt "1" for a show and "2" for a click, and
        // sourceTitle is taken from the current load.
        if (adReporter == null) {
            adReporter = new AdReporter();
        }
        adReporter.report(aid, adSource, adName, opt, price, sourceTitle, reqId);
    }

    @Override
    public void loadSplashAd() {
        // Without an activity nothing loads and no deadline is armed.
        if (activity == null) {
            return;
        }
        // Per-load flags are reset here; adShown, isBaiduShow and the click and pause flags carry
        // over from earlier attempts.
        adShowReported = false;
        baiduShown = false;
        adCode = AdConfig.getSplashAdCode();
        ddAdCode = AdConfig.getSplashDdAdCode();
        sourceTitle = "启动开屏";
        // splashType 1 swaps in the inner slot ids and label; any other value keeps the launch
        // ones.
        if (splashType == 1) {
            adCode = AdConfig.getInnerSplashAdCode();
            ddAdCode = AdConfig.getInnerSplashDdAdCode();
            sourceTitle = "内部开屏";
            Logger.d(tag, "InnerSplashActivity  ------ ");
        }
        isOldUser = AdConfig.isOldUser();
        Logger.d(tag, "loadSplashAd reTry = " + retryCount + " mAdCode = " + adCode + " mDdAdCode = " + ddAdCode);
        // finishSplash nulls the handler, so a later load recreates it.
        if (handler == null) {
            handler = new SplashHandler(this);
        }
        // Clearing pending messages restarts the deadline for this attempt: a retry at 5 s gets a
        // fresh 15 s window instead of the 10 s left. It also drops any pending 6 s check.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(timeoutWhat, timeoutMillis);
        // A reload releases the ad it replaces.
        if (splashAd != null) {
            splashAd.destroy();
        }
        /* 创建开屏广告 */
        splashAd = new GMSplashAd(activity, adCode);
        // 广告生命周期回调
        splashAd.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
                Logger.d(tag, "开屏 onAdClick");
                // The click aid comes from splashAd rather than from the ecpm info, and falls back
                // to ddAdCode when empty.
                baiduSplashAdClicked = true;
                if (splashAd != null) {
                    GMAdEcpmInfo showEcpm = splashAd.getShowEcpm();
                    String aid = splashAd.getAdNetworkRitId();
                    if (TextUtils.isEmpty(aid)) {
                        aid = ddAdCode;
                        Logger.d(tag, "aid == null 使用兜底  = " + aid);
                    }
                    if (showEcpm != null) {
                        // The platform name or custom name picks the report label; a name matching
                        // none of the branches is not reported.
                        if ("gdt".equals(showEcpm.getAdNetworkPlatformName())
                                || "1324".equals(showEcpm.getAdNetworkPlatformName())
                                || "ADylh".equals(showEcpm.getCustomAdNetworkPlatformName())) {
                            //广点通
                            reportAd(aid, "广点通", "开屏", "2", showEcpm.getPreEcpm(), showEcpm.getRequestId());
                        } else if ("pangle".equals(showEcpm.getAdNetworkPlatformName())) {
                            //穿山甲
                            reportAd(aid, "穿山甲", "开屏", "2", showEcpm.getPreEcpm(), showEcpm.getRequestId());
                        } else if ("ks".equals(showEcpm.getAdNetworkPlatformName())
                                || "1325".equals(showEcpm.getAdNetworkPlatformName())
                                || "ADks".equals(showEcpm.getCustomAdNetworkPlatformName())) {
                            //快手
                            reportAd(aid, "快手", "开屏", "2", showEcpm.getPreEcpm(), showEcpm.getRequestId());
                        } else if ("baidu".equals(showEcpm.getAdNetworkPlatformName())) {
                            //百度
                            reportAd(aid, "百度", "开屏", "2", showEcpm.getPreEcpm(), showEcpm.getRequestId());
                        } else if ("779".equals(showEcpm.getAdNetworkPlatformName())
                                || "ADpdd".equals(showEcpm.getCustomAdNetworkPlatformName())) {
                            //拼多多
                            reportAd(aid, "拼多多", "开屏", "2", showEcpm.getPreEcpm(), showEcpm.getRequestId());
                        }
                    }
                }
            }

            @Override
            public void onAdShow() {
                Logger.d(tag, "开屏展示 onAdShow ");
                // Marking the ad shown first stops the deadline even when the ecpm info is missing
                // and nothing is reported. The show analytics event below fires on every onAdShow,
                // whatever adShowReported says.
                adShown = true;
                if (splashAd != null && !adShowReported) {
                    adShowReported = true;
                    //adNetworkRitId没有值时使用兜底广告位id
                    GMAdEcpmInfo showEcpm = splashAd.getShowEcpm();
                    if (showEcpm != null) {
                        String aid = showEcpm.getAdNetworkRitId();
                        if (TextUtils.isEmpty(aid)) {
                            aid = ddAdCode;
                            Logger.d(tag, "aid == null 使用兜底 = " + aid);
                        }
                        if ("gdt".equals(showEcpm.getAdNetworkPlatformName())
                                || "1324".equals(showEcpm.getAdNetworkPlatformName())
                                || "ADylh".equals(showEcpm.getCustomAdNetworkPlatformName())) {
                            //广点通
                            isBaiduShow = false;
                            reportAd(aid, "广点通", "开屏", "1", showEcpm.getPreEcpm(), showEcpm.getRequestId());
                        } else if ("pangle".equals(showEcpm.getAdNetworkPlatformName())) {
                            //穿山甲
                            isBaiduShow = false;
                            Logger.d(tag, "onRewardedAdShow old RequestId = " + lastRequestId);
                            // Reports only when lastRequestId is empty or differs from this
                            // request id; a reload that returns the same request id is skipped.
                            if (TextUtils.isEmpty(lastRequestId) || (!TextUtils.isEmpty(lastRequestId) && !lastRequestId.equals(showEcpm.getRequestId()))) {
                                Logger.d(tag, "onRewardedAdShow new RequestId = " + showEcpm.getRequestId());
                                lastRequestId = showEcpm.getRequestId();
                                reportAd(aid, "穿山甲", "开屏", "1", showEcpm.getPreEcpm(), showEcpm.getRequestId());
                            }
                        } else if ("ks".equals(showEcpm.getAdNetworkPlatformName())
                                || "1325".equals(showEcpm.getAdNetworkPlatformName())
                                || "ADks".equals(showEcpm.getCustomAdNetworkPlatformName())) {
                            //快手
                            isBaiduShow = false;
                            reportAd(aid, "快手", "开屏", "1", showEcpm.getPreEcpm(), showEcpm.getRequestId());
                        } else if ("baidu".equals(showEcpm.getAdNetworkPlatformName())) {
                            // isBaiduShow feeds the dismiss and resume handling, while baiduShown
                            // feeds the 6 s check.
                            isBaiduShow = true;
                            baiduShown = true;
                            //百度
                            reportAd(aid, "百度", "开屏", "1", showEcpm.getPreEcpm(), showEcpm.getRequestId());
                        } else if ("779".equals(showEcpm.getAdNetworkPlatformName())
                                || "ADpdd".equals(showEcpm.getCustomAdNetworkPlatformName())) {
                            //拼多多
                            isBaiduShow = false;
                            reportAd(aid, "拼多多", "开屏", "1", showEcpm.getPreEcpm(), showEcpm.getRequestId());
                        }
                    }
                }

                /* 开屏广告曝光 */
                AnalyticsTracker.getInstance().track(activity, "count_splash_show", isOldUser ? "老" : "新");
            }

            @Override
            public void onAdShowFail(AdError adError) {
                // Shares the retry budget with the load paths; after it runs out the splash ends.
                if (retryCount > 0) {
                    retryCount = retryCount - 1;
                    loadSplashAd();
                } else {
                    finishSplash();
                }
                Logger.d(tag, "onAdShowFail message = " + adError.message + " code " + adError.code);
            }

            @Override
            public void onAdSkip() {
                Logger.d(tag, "开屏 onAdSkip");
                adShown = true;
                finishSplash();
            }

            @Override
            public void onAdDismiss() {
                adShown = true;
                Logger.d(tag, "开屏 onAdDismiss");
                // After a click on an ad shown through the isBaiduShow branch while paused,
                // dismiss does not finish; onResume does.
                if (isBaiduShow && isPaused && baiduSplashAdClicked) {
                    return;
                }
                finishSplash();
            }
        });
        // A config value of 1 selects download type 1 and splash button type 2; any other value
        // selects 0 and 1. The slot asks for the screen width and the screen height plus 90.
        int downloadType = ConfigStore.getInt("KEY_AD_HE_GUI", 0) == 1 ? 1 : 0;
        /* 广告参数配置 */
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(ScreenUtils.getScreenWidth(activity), ScreenUtils.getScreenHeight(activity) + 90)
                .setSplashPreLoad(true)//开屏广告是否支持预加载
                .setMuted(false)//视频广告是否静音
                .setVolume(1f)//设置开屏视频的音量
                .setBidNotify(true)
                .setTimeOut(timeoutMillis) //超时时间
                .setDownloadType(downloadType)
                .setSplashButtonType(downloadType == 1 ? 2 : 1)
                .build();
        // Pairs the app id with ddAdCode for the request info passed to loadAd.
        PangleNetworkRequestInfo pangleNetworkRequestInfo = new PangleNetworkRequestInfo(AdConfig.getAppId(), ddAdCode);

        /* 请求开屏广告数据 */
        splashAd.loadAd(adSlot, pangleNetworkRequestInfo, new GMSplashAdLoadCallback() {
            @Override
            public void onAdLoadTimeout() {
                Log.i(tag, "开屏加载超时....... reTry = " + retryCount);
                // Each timeout retry spends one unit of retryCount; when none remain, the splash
                // ends and a load failure is tracked.
                if (retryCount > 0) {
                    retryCount = retryCount - 1;
                    Log.e(tag, "开屏 onAdLoadTimeout reload ... reTry = " + retryCount);
                    loadSplashAd();
                    // Tracks the reload with the retries left after the decrement, e.g. "1" after
                    // the first retry.
                    AnalyticsTracker.getInstance().track(activity, "count_splash_re_load", isOldUser ? "old" : "new", retryCount + "");
                } else {
                    adShown = true;
                    finishSplash();
                    /* 开屏加载失败 */
                    AnalyticsTracker.getInstance().track(activity, "count_splash_load_fail", isOldUser ? "老" : "新");
                }
            }

            @Override
            public void onSplashAdLoadSuccess() {
                // Success counts as shown, so the deadline no longer ends the splash while the ad
                // is displayed.
                adShown = true;
                if (callback != null) {
                    callback.onLoaded();
                }
                // Defaults to 1. With resultTo 1 and the store switch off, the splash ends without
                // showing. With resultTo 0 and all ads closed, it ends too. Any other combination
                // goes on to preload and show.
                int resultTo = ConfigStore.getInt("KEY_TO_MAIN_ACTIVITY", 1);
                /* 配置为去主页面且 kpSwitch 未开启时，结束开屏 */
                if (resultTo == 1 && !AppSwitchConfig.INSTANCE.isStoreKpSwitch()) {
                    finishSplash();
                    return;
                }
                /* 关闭全部广告时，结束开屏 */
                if (resultTo == 0 && AdManager.getInstance().isCloseAllAd()) {
                    finishSplash();
                    Log.e(tag, "onSplashAdLoadSuccess startHomeActivity isCloseAllAd true");
                    return;
                }

                /* 未关闭全部广告时预加载 */
                if (activity != null && !AdManager.getInstance().isCloseAllAd()) {
                    SplashPresenterHelper.preload(activity);

                    if (AppSwitchConfig.INSTANCE.isSsp_is_view()) {
                        AdViewHelper.attach(activity);
                    }
                }

                // The ad is shown 100 ms later; splashAd and container are checked again because
                // finishSplash may have run in between.
                TimerUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (adContainer != null) {
                            adContainer.setVisibility(View.VISIBLE);
                        }
                        if (splashAd != null && container != null) {
                            splashAd.showAd(container);
                            Log.e(tag, "adNetworkPlatformId: " + splashAd.getAdNetworkPlatformId() + "   adNetworkRitId：" + splashAd.getAdNetworkRitId() + "   preEcpm: " + splashAd.getPreEcpm());
                            // For platform id 6, a 6 s check is armed; handleMessage ends the
                            // splash if baiduShown is still false by then.
                            if (splashAd != null && splashAd.getAdNetworkPlatformId() == 6) {
                                handler.sendEmptyMessageDelayed(baiduGoMainWhat, 1000 * 6);
                                Log.d(tag, "百度 splash load ");

                            }
                        }
                    }
                }, 100);

                //打印多阶竞价信息

                List<GMAdEcpmInfo> splashList = splashAd.getMultiBiddingEcpm();
                // Only logs each multi-bidding entry; a null list or null entries are skipped.
                if (splashList != null) {
                    for (GMAdEcpmInfo multiBiddingAd : splashList) {
                        if (multiBiddingAd != null) {
                            Log.e(tag, "多阶+client相关信息 " +
                                    "AdNetworkPlatformId" + multiBiddingAd.getAdNetworkPlatformId() +
                                    "  AdNetworkRitId:" + multiBiddingAd.getAdNetworkRitId() +
                                    "  ReqBiddingType:" + multiBiddingAd.getReqBiddingType() +
                                    "  PreEcpm:" + multiBiddingAd.getPreEcpm() +
                                    "  LevelTag:" + multiBiddingAd.getLevelTag() +
                                    "  ErrorMsg:" + multiBiddingAd.getErrorMsg()
                            );
                        }
                    }
                }

                Log.e(tag, "开屏 load splash ad success ------ ");
                /* 开屏加载成功 */
                AnalyticsTracker.getInstance().track(activity, "count_splash_load_success", isOldUser ? "老" : "新");
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                Log.e(tag, "开屏 load splash ad error : " + adError.code + ", " + adError.message + " reTry = " + retryCount);
                // Same retry rule as the timeout path, except that adShown is left unchanged.
                if (retryCount > 0) {
                    retryCount = retryCount - 1;
                    Log.e(tag, "开屏 onSplashAdLoadFail reload ... reTry = " + retryCount);
                    loadSplashAd();
                    AnalyticsTracker.getInstance().track(activity, "count_splash_re_load", isOldUser ? "old" : "new", retryCount + "");
                } else {
                    finishSplash();
                    /* 开屏加载失败 */
                    AnalyticsTracker.getInstance().track(activity, "count_splash_load_fail", isOldUser ? "老" : "新");
                }
            }
        });
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {
        Log.e(tag, "开屏 onResume isBaiduSplashAd = " + isBaiduShow + " onPaused = " + isPaused + " baiduSplashAdClicked = " + baiduSplashAdClicked);
        // Completes the dismiss that onAdDismiss deferred after a click on the isBaiduShow path.
        if (isBaiduShow && isPaused && baiduSplashAdClicked) {
            finishSplash();
        }
    }

    @Override
    public void onPause() {
        isPaused = true;
    }

    @Override
    public void onDestroy() {

    }

    private void finishSplash() {
        // Does nothing, not even onFinished, while the activity is finishing or destroyed.
        // Otherwise it releases the ad, drops all pending messages and the handler, then notifies
        // the callback.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (splashAd != null) {
                splashAd.destroy();
                splashAd = null;
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (callback != null) {
                callback.onFinished();
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // The deadline ends the splash only if nothing marked it shown; the 6 s check ends it only
        // if baiduShown is false.
        if (msg.what == timeoutWhat) {
            if (!adShown) {
                Logger.d(tag, "已超时，跳到主页面");
                finishSplash();
            }
        } else if (msg.what == baiduGoMainWhat) {
            Logger.d(tag, "MSG_BD_GO_MAIN isBaiduShow = " + baiduShown);
            if (!baiduShown) {
                finishSplash();
            }
        }
    }

}
