/*
 * Runs the first-launch consent screen: it parses agreement text from a string resource, shows it
 * in a dialog after a 200 ms delay, and on agreement starts app initialization, sometimes asking
 * for phone-state and storage permissions first. Initialization then loads app configuration
 * through AppConfigModel, which is given this activity, a RequestCallback. A loaded config, or a
 * fourth consecutive error, leads to goToHome, which opens HomeSplashActivity and closes this
 * screen. The inBackground flag keeps the delayed dialog task from showing anything while the
 * activity is not in front.
 */
package com.game.home.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.game.home.dialog.UserAgreementDialog;
import com.game.home.viewmodel.AgreementViewModel;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.home.activity.R;
import com.garrilix.common.app.AppHolder;
import com.garrilix.common.bean.AgreementBean;
import com.garrilix.common.model.AppConfigModel;
import com.garrilix.common.widget.bar.StripeProgressBar;
import com.garrilix.mvvm.base.BaseNoDbActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.ConfigStore;
import unnamed.DeviceInfoCollector;
import unnamed.DialogListener;
import unnamed.Logger;
import unnamed.PermissionChecker;
import unnamed.PrivacyChecker;
import unnamed.RequestCallback;
import unnamed.ScreenUtils;
import unnamed.TimerUtils;

public class AgreementActivity extends BaseNoDbActivity<AgreementViewModel> implements RequestCallback {

    private View progressLayout;
    private StripeProgressBar progressBar;
    private UserAgreementDialog agreementDialog;
    private PopupWindow permissionTipsPopup;
    private AgreementBean agreementBean;
    /**
     * True from onSaveInstanceState until the next onResume or onRestoreInstanceState.
     */
    private boolean inBackground;
    private String logTag = "JLAgreementActivity";
    /**
     * Counts config load failures; onConfigError keeps retrying until this exceeds 3.
     */
    private int loadCount;
    private int mainActivityFlag;
    /**
     * Holds the latest AppConfigModel; each runStartupTask replaces it with a new one.
     */
    private AppConfigModel startupHelper;

    @Override
    public int layoutId() {
        return R.layout.activity_agree;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initStatusBar();
        progressLayout = findViewById(R.id.progressLay);
        progressBar = findViewById(R.id.progress);
        loadAgreement();
        AnalyticsTracker.getInstance().track(this, "count_xieyi");
        // Progress starts at 0 and moves to 1, then 4, then 100 along the permission-request path.
        progressBar.setProgress(0);
        mainActivityFlag = ConfigStore.getInt("KEY_TO_MAIN_ACTIVITY", 1);
    }

    protected void initStatusBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .statusBarColor("#ffffff")
                .navigationBarColor("#ffffff")
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dialog task skipped while in the background is posted again.
        if (inBackground && agreementDialog == null) {
            showAgreementDialog();
        }
        inBackground = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving state marks the activity as leaving the foreground, so a dialog task that fires
        // now returns without showing anything.
        inBackground = true;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        inBackground = false;
    }

    private void loadAgreement() {
        String jsonStr = getString(R.string.user_agreement);
        // The agreement is stored as JSON in a string resource and mapped to AgreementBean with
        // Gson; the same bean is passed to the dialog each time it is shown.
        agreementBean = new Gson().fromJson(jsonStr, AgreementBean.class);
        showAgreementDialog();
    }

    private void showAgreementDialog() {
        TimerUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Bails out without showing anything if the activity went to the background or is
                // closing within the 200 ms delay; onResume posts it again.
                if (inBackground || isFinishing() || isDestroyed()) {
                    return;
                }
                // Already agreed (the guide is off): there is nothing to ask, so this screen closes.
                if (PrivacyChecker.isAgreed()) {
                    finish();
                    return;
                }

                // An existing dialog is reused and shown again only if it is not already showing,
                // so repeated runs do not stack dialogs.
                if (agreementDialog == null) {
                    agreementDialog = UserAgreementDialog.newInstance();
                    agreementDialog.show(getSupportFragmentManager(), "UserAgreementDialog", agreementBean);
                } else {
                    if (!agreementDialog.isShowing()) {
                        agreementDialog.show(getSupportFragmentManager(), "UserAgreementDialog", agreementBean);
                    }
                }

                // The listener is set on every run, after show, whether the dialog was just
                // created or reused.
                agreementDialog.setDialogListener(new DialogListener() {
                    @Override
                    public void onAgree() {
                        // If the app holder is already initialized or in background mode, the
                        // permission step is skipped; otherwise PermissionChecker.check decides
                        // between asking for permissions and starting at once.
                        if (AppHolder.instance.isInitialized() || AppHolder.instance.isBackgroundMode()) {
                            startAppInit();
                            return;
                        }
                        if (PermissionChecker.check()) {
                            checkPermissions();
                        } else {
                            startAppInit();
                        }

                    }

                    @Override
                    public void onDisagree() {
                        finish();
                    }
                });
            }
        }, 200);
    }

    /**
     * Initializes the app holder and screen utilities, posts device info collection, and starts
     * the config load 1000 ms later; progress is not changed on this path.
     */
    private void startAppInit() {
        AppHolder.instance.init();
        ScreenUtils.init(AppHolder.instance.getApplicationContext());
        TimerUtils.post(new Runnable() {
            @Override
            public void run() {
                DeviceInfoCollector.collect();
                Logger.d(logTag, " NExecutor.post getNetIp getMacFromHardware ");
            }
        });
        TimerUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                Logger.d("DeviceUtil", " getAppConfig 0 ");
                runStartupTask();
            }
        }, 1000);
        PermissionChecker.check();
    }

    public void checkPermissions() {
        // Only permissions not yet granted are collected; for example, with phone state granted
        // but storage not, the request holds just WRITE_EXTERNAL_STORAGE.
        List<String> dataList = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            dataList.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (ActivityCompat.checkSelfPermission(AgreementActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            dataList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // With nothing missing, initialization runs as in startAppInit, but the config load starts
        // immediately instead of after 1000 ms.
        if (dataList.size() == 0) {
            AppHolder.instance.init();
            ScreenUtils.init(AppHolder.instance.getApplicationContext());
            TimerUtils.post(new Runnable() {
                @Override
                public void run() {
                    DeviceInfoCollector.collect();
                    Logger.d(logTag, " NExecutor.post getNetIp getMacFromHardware ");
                }
            });
            runStartupTask();
        } else {
            // The tips popup stays up while the system prompt shows and is dismissed in
            // onRequestPermissionsResult, which matches this request by code 1000.
            showPermissionTips();
            String[] dataArray = new String[dataList.size()];
            dataList.toArray(dataArray);
            requestPermissions(dataArray, 1000);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Initialization goes ahead whatever the user chose, because grantResults is not read;
        // progress goes to 1, then to 4 once the config load starts a second later.
        if (requestCode == 1000) {
            AppHolder.instance.init();
            ScreenUtils.init(AppHolder.instance.getApplicationContext());
            TimerUtils.post(new Runnable() {
                @Override
                public void run() {
                    DeviceInfoCollector.collect();
                }
            });
            if (progressLayout != null) progressLayout.setVisibility(View.VISIBLE);
            if (progressBar != null) progressBar.setProgress(1);
            TimerUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runStartupTask();
                    if (progressBar != null) progressBar.setProgress(4);
                }
            }, 1000);
            Logger.d(logTag, "onRequestPermissionsResult ");
            if (permissionTipsPopup != null) {
                permissionTipsPopup.dismiss();
            }
        }
    }

    private void runStartupTask() {
        startupHelper = new AppConfigModel(this);
        startupHelper.load();
    }

    private void showPermissionTips() {
        // Without a window there is no decor view to anchor the popup, so no tips are shown.
        if (getWindow() == null) return;
        View tipsView = LayoutInflater.from(this).inflate(R.layout.window_permissions_tips, null);
        TextView textTv = tipsView.findViewById(R.id.textTv);
        textTv.setText("为了能正常读取设备号码，保证您能正常保存图片、视频或者缓存信息到手机上使用，我们会向系统申请“读取手机状态和写入外部存储卡权限”。");
        permissionTipsPopup = new PopupWindow(tipsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        permissionTipsPopup.setTouchable(true);
        permissionTipsPopup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // Giving the popup a background, even a transparent one, lets it respond to outside
        // touches so a tap elsewhere can dismiss it.
        permissionTipsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            // Placed at the top centre, 50 dp down; if showAtLocation throws, the exception is
            // printed and only the tips are lost, while the permission request still goes ahead.
            permissionTipsPopup.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER, 0, ScreenUtils.dp2px(this, 50));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigLoaded(int type, @NonNull String response) {
        // Any successful load, whatever its type or response, ends this screen through goToHome.
        goToHome();
    }

    @Override
    public void onConfigError(int code, @NonNull String msg) {
        // Each error retries with a fresh AppConfigModel: errors 1 to 3 retry, and the fourth
        // makes loadCount 4, which exceeds 3 and moves on to the home screen anyway.
        loadCount++;
        if (loadCount > 3) {
            goToHome();
        } else {
            runStartupTask();
        }
    }

    private void goToHome() {
        TimerUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After the 1000 ms delay the activity may already be gone or finishing, in which
                // case nothing is started.
                if (isActivityGone() || isFinishing()) return;
                // Progress is filled only when the stored flag is 1, which is also the default
                // when unset, and the app holder is ready; navigation happens either way.
                if (ConfigStore.getInt("KEY_TO_MAIN_ACTIVITY", 1) == 1 && AppHolder.instance.isReady()) {
                    progressBar.setProgress(100);
                }
                // The fade animations replace the default transition, and finish removes this
                // screen so Back does not return to it.
                startActivity(new Intent(AgreementActivity.this, HomeSplashActivity.class));
                overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
                finish();
                AnalyticsTracker.getInstance().track(AppHolder.instance.getApplicationContext(), "count_xieyi_to_home");
            }
        }, 1000);
    }
}
