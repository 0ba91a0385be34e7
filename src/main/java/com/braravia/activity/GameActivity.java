/*
 * Hosts the Unity player as the game's Android activity and bridges native events into Unity.
 * onCreate publishes the activity through the static instance, covers the Unity view with a
 * loading image, hands the activity to AppContextHolder, registers for EventBus events and then
 * asks for missing runtime permissions. The EventBus handlers run on the main thread and either
 * forward results to Unity objects by name through UnitySendMessage or record ad analytics. The
 * loading image stays until hideLoadingView is called.
 */
package com.braravia.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.braravia.game.R;
import com.braravia.helper.PlatformHelper;
import com.braravia.utils.ThinkingAnalyticsHelper;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.AdListener;
import unnamed.AppConfig;
import unnamed.AppContextHolder;
import unnamed.BalanceChangeEvent;
import unnamed.BindWxEvent;
import unnamed.CalendarPermissionHelper;
import unnamed.Video20010Event;
import unnamed.Video20011Event;
import unnamed.VideoShowEndEvent;

public class GameActivity extends UnityPlayerActivity implements AdListener {
    private static Context activityContext;
    /**
     * Names of Unity-side objects: UnitySendMessage delivers a call only to a scene object with
     * exactly this name, so renaming one breaks the matching Unity callbacks.
     */
    private static String platformObjectName = "PlatformManager";
    private static String adObjectName = "AdManager";
    private static String logTag = "GameActivity";
    public static GameActivity instance;

    private ImageView loadingView = null;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        instance = this;
        activityContext = this;

        showLoadingView();

        AppContextHolder.onCreate(this, this);
        // Registration makes the @Subscribe methods below receive events; onDestroy unregisters,
        // so the two calls must stay paired.
        EventBus.getDefault().register(this);

        requestMissingPermissions();
    }

    /**
     * Builds the loading image from bg_loading and adds it on top of mUnityPlayer through
     * runOnUiThread; removeLoadingView later takes the same view out.
     */
    private void showLoadingView() {
        loadingView = new ImageView(this);
        loadingView.setBackgroundResource(R.drawable.bg_loading);
        runOnUiThread(new Thread() {
            @Override
            public void run() {
                mUnityPlayer.addView(loadingView);
            }
        });
    }

    /**
     * Only bind codes aimed at "GameMain", the tag PlatformHelper.login passes to WxAuthHelper,
     * are forwarded; codes for other targets are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BindWxEvent event) {
        if ("GameMain".equals(event.getTargetName())) PlatformHelper.onBindWx(event.getCode());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWithdrawSuccessEvent(BalanceChangeEvent event) {
        Log.d("Unity WithdrawSuccess", event.getValue() + "");
        UnityPlayer.UnitySendMessage(platformObjectName, "OnWithdrawSuccess", event.getValue() + "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchVideoEvent(VideoShowEndEvent event) {
        Log.d("Unity onWatchVideoEvent", event.getPosition() + "");
        // Tracks the end of a video with the event's position, then tells the Unity AdManager
        // object that a "Video" ad finished.
        ThinkingAnalyticsHelper.adTrack("ad_show_end", "Video", event.getPosition() + "");
        UnityPlayer.UnitySendMessage(adObjectName, "OnAdShowEnd", "Video");
    }

    /**
     * This overload and the next only record analytics, with the position fixed to "20010" or
     * "20011" by the event type; Unity is not notified.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchVideoEvent(Video20010Event event) {
        Log.d("Unity onWatchVideoEvent", event.getValue() + "");
        ThinkingAnalyticsHelper.adTrack("ad_show_end", "Video", "20010");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchVideoEvent(Video20011Event event) {
        Log.d("Unity onWatchVideoEvent", event.getValue() + "");
        ThinkingAnalyticsHelper.adTrack("ad_show_end", "Video", "20011");
    }

    private void removeLoadingView() {
        // Repeated calls do nothing once the image is gone, because the UI action sets the field
        // back to null.
        if(loadingView == null) return;
        runOnUiThread(new Thread() {
            @Override
            public void run() {
                mUnityPlayer.removeView(loadingView);
                loadingView = null;
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppContextHolder.onNewIntent(intent);
    }

    private void requestMissingPermissions() {
        String[] permissions = AppContextHolder.getPermissions();

        // Runtime permission requests exist only from Android M; below that, or when
        // AppContextHolder lists none, startup goes straight to onPermissionsReady.
        boolean needRequest = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && permissions != null
                && permissions.length != 0;

        if (!needRequest) {
            onPermissionsReady();
            return;
        }

        // Only permissions not yet granted are requested: with A granted and B not, the dialog
        // asks for B alone; if all are granted no dialog is shown.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                list.add(permission);
            }
        }

        if (list.size() == 0) {
            onPermissionsReady();
        } else {
            String[] newPermissions = new String[list.size()];
            list.toArray(newPermissions);
            // This request code must match the check in onRequestPermissionsResult, which
            // continues startup.
            requestPermissions(newPermissions, 1024);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Calendar results use their own request code from AppConfig and go to
        // CalendarPermissionHelper with the grant results.
        if (requestCode == AppConfig.CalendarPermission.calendarRequestCode()) {
            CalendarPermissionHelper.Companion.onRequestPermissionsResult(GameActivity.this, null, grantResults);
        }

        // 1024 is the request code used in requestMissingPermissions. Startup continues whether or not
        // the user granted the permissions.
        if (requestCode == 1024) {
            onPermissionsReady();
        }
    }

    private void onPermissionsReady() {
    }

    @Override
    protected void onDestroy() {
        AppContextHolder.onDestroy(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppContextHolder.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppContextHolder.onResume(this);
    }

    /**
     * Sends the id ("1" or "2" from PlatformHelper) to Unity's OnLogin, then marks the analytics
     * user as logged in; a JSON failure is only logged, after Unity was already told.
     */
    public void sendLoginResult(String uid) {
        UnityPlayer.UnitySendMessage(platformObjectName, "OnLogin", uid);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("is_login", true);
            ThinkingAnalyticsHelper.userSet(jsonObject.toString());
        } catch (Exception exception) {
            Log.e(logTag, exception.toString());
        }
    }

    public void hideLoadingView() {
        removeLoadingView();
    }
}
