/*
 * Runs the app's splash screen. When the guide flag is set it goes straight on to the agreement
 * screen; otherwise it resets the session, builds a splash-ad presenter and loads the app config.
 * The config callbacks then show the real-name dialog, retry the load, log out, or call
 * decideNextStep, which picks between showing the splash ad, preloading other ads and leaving at
 * once. A handler-driven progress bar ticks with growing delays in parallel and navigates on its
 * own at 100, so every path ends in navigateToNext. While the real-name dialog is open the tick
 * chain stops until auth succeeds.
 */
package com.game.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.game.home.dialog.RealNameAuthCloseDialog;
import com.game.home.dialog.RealNameAuthDialog;
import com.game.home.viewmodel.HomeSplashViewModel;
import com.game.home.viewmodel.RealNameAuthViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.home.activity.R;
import com.garrilix.ad.msdk.presenter.NativeAdPreloader;
import com.garrilix.ad.msdk.presenter.RewardAdPreloader;
import com.garrilix.ad.msdk.presenter.BannerAdPreloader;
import com.garrilix.ad.msdk.presenter.InterstitialAdPreloader;
import com.garrilix.common.app.AppHolder;
import com.garrilix.common.app.UserSession;
import com.garrilix.common.bean.RtaIsTargetBean;
import com.garrilix.common.helper.SessionHelper;
import com.garrilix.common.model.AppConfigModel;
import com.garrilix.common.model.RtaTargetCallback;
import com.garrilix.common.widget.bar.StripeProgressBar;
import com.garrilix.mvvm.base.BaseNoDbActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.braravia.activity.GameActivity;

import unnamed.AnalyticsTracker;
import unnamed.BasePresenter;
import unnamed.ConfigStore;
import unnamed.HomeSplashPresenter;
import unnamed.Logger;
import unnamed.RequestCallback;
import unnamed.RtaTargetListener;
import unnamed.SplashCallback;
import unnamed.SplashHandler;
import unnamed.TimerUtils;
import unnamed.ToastUtils;
import unnamed.UidProvider;

/**
 * The activity is its own listener for handler ticks, config results, splash-ad events and target
 * checks, so every callback works on the fields below.
 */
public class HomeSplashActivity extends BaseNoDbActivity<HomeSplashViewModel> implements RtaTargetListener, SplashHandler.MessageCallback, RequestCallback, SplashCallback {

    /**
     * Passes this as the MessageCallback so ticks arrive in handleMessage; onDestroy sets it to
     * null, which is why every later use checks for null.
     */
    private SplashHandler handler = new SplashHandler(this);
    private String logTag = "JLHomeSplashPresenter";
    /**
     * Current bar value, advanced only by updateProgress; at 100 or more the bar hides and the
     * screen navigates.
     */
    private int progress;
    private StripeProgressBar progressBar;
    private BasePresenter adController;
    /**
     * Set once the splash ad load starts, so later config callbacks skip decideNextStep and don't
     * start a second ad.
     */
    private boolean adShown;
    private AppConfigModel configLoader;
    /**
     * Set on error code 11005 to block navigateToNext; a successful config load or real-name auth
     * clears it.
     */
    private boolean accountCancelled;
    /**
     * Counts config errors; codes other than 11003 reload only while it is below 3, so the first
     * two failures retry and the third does not.
     */
    private int retryCount;
    private RelativeLayout progressLayout;
    private FrameLayout adContainer;
    private TextView uidText;
    private TextView skipText;
    private RtaTargetCallback rtaCallback;
    private boolean showGuide;
    //超时检测时间
    private int INTERVAL_TIME = 100;
    /**
     * Message what-code for progress ticks, shared by the scheduler, pause/resume and
     * handleMessage.
     */
    private final int WHAT_PROGRESS = 1002;
    private BasePopupView realNameDialog;

    private RealNameAuthViewModel realNameAuthViewModel;
    /**
     * While true, updateProgress stops scheduling ticks, so the bar freezes behind the dialog
     * until auth success restarts it.
     */
    private boolean isRealNameShowing = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Title and fullscreen flags are set before super.onCreate because requestWindowFeature
        // throws once window content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int layoutId() {
        return R.layout.home_splash_activity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupImmersionBar();
        adContainer = findViewById(R.id.ad_splash_content);
        uidText = findViewById(R.id.uid);
        skipText = findViewById(R.id.skip_tv);
        progressBar = findViewById(R.id.progress);
        progressLayout = findViewById(R.id.progressLay);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        // Starts the tick chain at 0; it runs even while config and ads load, and acts as the
        // timeout path.
        handler.sendEmptyMessage(WHAT_PROGRESS);
        // A missing key counts as a first run, so that case opens the agreement screen with no
        // config load or ad.
        showGuide = ConfigStore.getBoolean("KEY_SHOW_GUIDE", true);
        retryCount = 0;
        if (showGuide) {
            navigateToNext();
        } else {
            SessionHelper.reset();
            AnalyticsTracker.getInstance().track(AppHolder.instance.getApplicationContext(), "count_splash");
            // The presenter reports ad load and finish back through onLoaded and onFinished on
            // this activity.
            adController = new HomeSplashPresenter(this, adContainer, this, skipText, 0);
            loadAppConfig();
        }
    }

    /**
     * 加载到配置信息，已经加载到开屏
     */
    private void decideNextStep() {
        // The default 1 with the store switch off leaves at once; 0 with the xxl switch off
        // preloads ads and leaves; any other mix shows the splash ad, except 0 on a blocked app,
        // which finishes without navigating. Example: value 1 with the store switch on falls
        // through to loadSplashAd.
        int value = ConfigStore.getInt("KEY_TO_MAIN_ACTIVITY", 1);
        if (value == 1 && !AppConfigModel.appConfigBean.isStoreKpSwitch()) {
            navigateToNext();
            return;
        }
        if (value == 0 && !AppConfigModel.appConfigBean.isXxlKpSwitch()) {
            loadAds();
            navigateToNext();
        } else {
            if (value == 0 && AppHolder.instance.isBlocked()) {
                finish();
                return;
            }
            if (adController != null) {
                adShown = true;
                // Marks the splash as shown app-wide before the ad starts loading.
                AppHolder.instance.setSplashShown(true);
                adController.loadSplashAd();
            }
            loadAds();
        }
    }

    private void loadAppConfig() {
        Log.e("devlog", "getAppConfig:" + AppConfigModel.appConfigBean.isNewConfig());
        // A config that isn't new is fetched asynchronously and continues in onConfigLoaded or
        // onConfigError; a new one is used straight from the static bean.
        if (!AppConfigModel.appConfigBean.isNewConfig()) {
            configLoader = new AppConfigModel(this);
            configLoader.load();
            Log.e("devlog", "开始加载配置信息");
        } else {
            Log.e("devlog", "加载启动广告");
            if (AppConfigModel.appConfigBean.getIs_show_real() == 1) {
                showRealNameDialog();
            } else {
                decideNextStep();
            }
        }
    }


    protected void setupImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .statusBarColor("#ffffff")
                .navigationBarColor("#ffffff")
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (rtaCallback == null) {
            rtaCallback = new RtaTargetCallback(this);
        }

        // The hasMessages check keeps a single tick chain running after a pause and resume; a bar
        // that hideProgress has ended stays hidden.
        if (handler != null && !handler.hasMessages(WHAT_PROGRESS) && progressLayout.getVisibility() == View.VISIBLE) {
            handler.sendEmptyMessage(WHAT_PROGRESS);
        }
        if (adController != null) {
            adController.onResume();
        }
        // The uid is flashed again on every resume, not just on the first one.
        showUidBriefly();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pending ticks are dropped so the bar doesn't advance in the background; onResume
        // restarts the chain while the bar is still visible.
        if (handler != null && handler.hasMessages(WHAT_PROGRESS)) {
            handler.removeMessages(WHAT_PROGRESS);
        }
        if (adController != null) {
            adController.onPause();
        }


    }

    @Override
    protected void onStop() {
        super.onStop();
        if (adController != null) {
            adController.onDestroy();
        }
    }

    @Override
    protected void onDestroy() {
        if (adController != null) {
            adController.onDestroy();
        }
        super.onDestroy();
        if (handler != null) {
            // Clears every pending message before nulling the handler, so no tick reaches a
            // destroyed activity.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //覆盖默认的返回键
            return true;
        }
        //关闭Home键
        if (keyCode == KeyEvent.KEYCODE_HOME) {

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void navigateToNext() {
        // The guards make repeated calls from the timer, ad and config paths harmless once the
        // activity is finishing or the account is cancelled.
        if (isActivityGone()) {
            return;
        }
        if (accountCancelled) {
            return;
        }
        // When the splash opened on top of an existing task it just closes, without animation, and
        // returns to what was underneath.
        if (!isTaskRoot()) {
            overridePendingTransition(0, 0);
            finish();
            return;
        }
        Intent intent;
        // Reads the stored flag again rather than the showGuide field, so a value changed since
        // initView takes effect.
        if (ConfigStore.getBoolean("KEY_SHOW_GUIDE", true)) {
            intent = new Intent(this, AgreementActivity.class);
        } else {
            intent = new Intent(this, GameActivity.class);
        }
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
        finish();
    }

    private void checkLoginAndExit() {
        // Both branches finish; the login case also marks the splash as shown, and an exception
        // there falls back to the fade exit.
        if (needsLogin()) {
            try {
                AppHolder.instance.setSplashShown(true);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
                exitWithFade();
            }
        } else {
            exitWithFade();
        }
    }

    private void exitWithFade() {
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
        finish();
    }


    //在展示Activity时停止进度条循环显示加载
    private void updateProgress(int current) {
        if (isActivityGone() || progressBar == null || progressLayout == null) {
            return;
        }
        // The check reads the field, which equals current when called from handleMessage. Trace:
        // 0→5 and 5→9 (80 ms); 9→13 up through 79→83 alternate +4/+5 (100 ms); above 80 it moves
        // +1, at 85–86 waiting 500 ms, 87–88 1000 ms, 89–95 3000 ms and 96–98 10000 ms. At 99 no
        // branch matches, so the 10000 ms delay remains before 100.
        if (progress <= 80) {
            if (current % 2 == 0) {
                progress = current + 5;
            } else {
                progress = current + 4;
            }
        } else {
            progress = current + 1;
        }
        // Reaching 100 is the fallback exit when no ad finishes first.
        if (progress >= 100) {
            hideProgress();
            navigateToNext();
        } else {
            progressLayout.setVisibility(View.VISIBLE);
            progressBar.setProgress(progress);
            if (progress < 10) {
                INTERVAL_TIME = 80;
            } else if (progress < 30) {
                INTERVAL_TIME = 100;
            } else if (progress < 60) {
                INTERVAL_TIME = 100;
            } else if (progress < 85) {
                INTERVAL_TIME = 100;
            } else if (progress < 87) {
                INTERVAL_TIME = 500;
            } else if (progress < 89) {
                INTERVAL_TIME = 1000;
            } else if (progress < 93) {
                INTERVAL_TIME = 3000;
            } else if (progress < 96) {
                INTERVAL_TIME = 3000;
            } else if (progress < 99) {
                INTERVAL_TIME = 10000;
            }
            if (handler != null) {
                // Stopping here ends the chain, because nothing else reschedules until auth
                // success posts a new tick.
                if (isRealNameShowing){
                    return;
                }
                handler.sendEmptyMessageDelayed(WHAT_PROGRESS, INTERVAL_TIME);
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {

        Logger.d(logTag, "msg = " + msg.what + " INTERVAL_TIME = " + INTERVAL_TIME + " mProgress = " + progress);
        if (msg.what == WHAT_PROGRESS) {
            updateProgress(progress);
        }
    }

    /**
     * 加载配置信息成功
     */

    @Override
    public void onConfigLoaded(int code, String msg) {
        if (isActivityGone()) {
            return;
        }
        Log.e("devlog", "加载配置成功--");
        // An enabled real-name flag shows the dialog and leaves navigation to its success
        // callback.
        if (AppConfigModel.appConfigBean.getIs_show_real() == 1) {
            showRealNameDialog();
        } else {
            if (!adShown) {
                decideNextStep();
            }
            accountCancelled = false;
            showUidBriefly();

        }
    }

    /**
     * 配置信息加载失败 直接进入开屏界面
     */
    @Override
    public void onConfigError(int code, String msg) {
        if (isActivityGone()) {
            return;
        }
        retryCount++;
        // Code 11005 blocks navigation for good. With no message it shows a default toast and
        // kills the process; with a message it toasts and logs out a second later if the activity
        // still exists.
        if (code == 11005) {
            accountCancelled = true;
            if (TextUtils.isEmpty(msg)) {
                ToastUtils.show("您已成功注销账号，感谢您的使用！");
                finish();
                System.exit(0);
            } else {
                ToastUtils.show(msg);
            }
            TimerUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isActivityGone()) {
                        return;
                    }
                    UserSession.getInstance().logout();
                }
            }, 1000);
            return;
        }

        // Codes 11006 and 11007 toast any message, log out at once and skip decideNextStep.
        if (code == 11006) {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.show(msg);
            }
            UserSession.getInstance().logout();
            return;
        }

        if (code == 11007) {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.show(msg);
            }
            UserSession.getInstance().logout();
            return;
        }

        // Code 11003 clears the stored uid and reloads whatever the retry count is.
        if (code == 11003) {
            UidProvider.getInstance().clear();
            loadAppConfig();
        } else if (retryCount < 3) {
            loadAppConfig();
        }

        // Runs even while a retry is pending, so the splash goes ahead with the config already in
        // the bean.
        if (!adShown) {
            decideNextStep();
        }
    }

    private void loadAds() {
        // Preloading runs only when the app holder reports not ready, and only 2 seconds later, if
        // the activity is still alive.
        if (!AppHolder.instance.isReady()) {
            TimerUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isActivityGone()) {
                        return;
                    }
                    NativeAdPreloader.preload(HomeSplashActivity.this);
                    RewardAdPreloader.INSTANCE.preload(HomeSplashActivity.this);
                    BannerAdPreloader.INSTANCE.preload(HomeSplashActivity.this);
                    InterstitialAdPreloader.INSTANCE.preload(HomeSplashActivity.this);
                }
            }, 2000);
        }
    }


    //隐藏加载进度条
    private void hideProgress() {
        if (isActivityGone() || progressBar == null || progressLayout == null) {
            return;
        }
        // Removing all handler messages ends the tick chain, and the GONE layout keeps onResume
        // from restarting it.
        progressBar.setProgress(100);
        progressLayout.setVisibility(View.GONE);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }


    @Override
    public void onLoaded() {
        // Hiding the bar when the ad loads stops the timer from navigating away in the middle of
        // the ad; the status bar styling is then applied again.
        hideProgress();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .statusBarColor("#ffffff")
                .navigationBarColor("#ffffff")
                .init();
    }

    @Override
    public void onFinished() {
        // The ad has ended, so this goes on to the next screen.
        navigateToNext();
    }


    private void showUidBriefly() {
        // The uid shows after 1000 ms and hides 450 ms later.
        TimerUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (uidText != null) {
                    uidText.setVisibility(View.VISIBLE);
                    uidText.setText(UidProvider.getInstance().getUid());
                }
                TimerUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (uidText != null) {
                            uidText.setVisibility(View.GONE);
                        }
                    }
                }, 450);
            }
        }, 1000);
    }

    @Override
    public void onTargetChecked(RtaIsTargetBean result) {
        if (isActivityGone()) {
            return;
        }
        // Both target-check callbacks end in the same exit.
        checkLoginAndExit();
    }

    @Override
    public void onCheckResult(String result) {
        if (isActivityGone()) {
            return;
        }
        checkLoginAndExit();
    }

    private boolean needsLogin() {
        // True only when user data exists, both sign-in options are on and the login page flag is
        // false.
        return AppConfigModel.appConfigBean.getUserData() != null && AppConfigModel.appConfigBean.isIs_show_zfb_sign_in()
                && AppConfigModel.appConfigBean.isIs_show_wechat_sign_in() && !ConfigStore.getBoolean("KEY_SHOW_LOGIN_PAGE", false);
    }

    private void showRealNameDialog() {
        // Set before the dialog appears so the next tick stops the chain.
        isRealNameShowing = true;
        realNameDialog = new XPopup.Builder(this).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new RealNameAuthDialog(this, (id, name, idCard) -> {
                    // Id 0 opens the close confirmation; id 1 submits the name and ID card; other
                    // ids are ignored.
                    switch (id) {
                        case 0:
                            showRealNameCloseDialog();
                            break;
                        case 1:
                            if (realNameAuthViewModel == null) {
                                realNameAuthViewModel = new RealNameAuthViewModel();
                            }
                            realNameAuthViewModel.requestRealNameAuth(name, idCard, new RealNameAuthViewModel.RealNameAuthListener() {
                                @Override
                                public void onAuthSuccess() {
                                    // Clearing the flag in the bean stops a later config callback
                                    // from showing the dialog again.
                                    AppConfigModel.appConfigBean.setIs_show_real(0);
                                    realNameDialog.dismiss();
                                    isRealNameShowing = false;
                                    if (!adShown) {
                                        decideNextStep();
                                    }
                                    accountCancelled = false;
                                    showUidBriefly();
                                    if (handler != null) {
                                        // Restarts the chain that updateProgress stopped while the
                                        // dialog was open.
                                        handler.sendEmptyMessageDelayed(WHAT_PROGRESS, INTERVAL_TIME);
                                    }
                                }

                                @Override
                                public void onAuthFailure() {

                                }
                            });
                            break;
                    }

                    return null;
                }))
                .show();
    }


    private void showRealNameCloseDialog() {
        new XPopup.Builder(this).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new RealNameAuthCloseDialog(this, closeId -> {
                    // Only id 0 acts, finishing and killing the process; other ids leave the
                    // real-name dialog open.
                    switch (closeId) {
                        case 0:
                            finish();
                            System.exit(0);
                            break;
                    }
                    return null;
                }))
                .show();
    }
}
