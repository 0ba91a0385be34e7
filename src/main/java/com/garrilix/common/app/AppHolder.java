package com.garrilix.common.app;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.garrilix.common.R;
import com.garrilix.common.model.AppConfigModel;

import java.util.ArrayList;
import java.util.List;

import me.hgj.jetpackmvvm.network.manager.NetworkStateManager;
import unnamed.PrivacyChecker;

/**
 * The app's Application class, named in the manifest; the code reaches it as AppHolder.instance.
 */
public class AppHolder extends Application {
    /**
     * Null until onCreate runs; everything reading it assumes the Application has been created.
     */
    public static AppHolder instance;
    /** True while a verification captcha is on screen. */
    public static boolean isShowing;
    /**
     * True only for a build marked debuggable, read from the installed app's flags.
     */
    public static boolean isDebug;
    private boolean loadingVisible;

    private final List<Activity> activities = new ArrayList<>();
    /**
     * Screens started and not yet stopped. For example, A starts, B starts, A stops: 1, so the app
     * is not in the background.
     */
    private int startedActivities;
    private boolean initialized;
    private boolean splashShown;
    private boolean ready;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // FLAG_DEBUGGABLE is one bit of flags; masking it out ignores every other flag.
        isDebug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        NetworkStateManager.Companion.getInstance().register(this);
        // Registered before any activity exists, so the list and the count see every screen from
        // the first one.
        registerActivityLifecycleCallbacks(new ScreenTracker());
        // Once the user has agreed, every launch starts up at once; the first waits for the agreement.
        if (PrivacyChecker.isAgreed()) {
            init();
        }
    }

    /**
     * The start-up that has to wait for the user's agreement; it runs once.
     */
    public void init() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** No screen of the app is started: the process runs in the background. */
    public boolean isBackgroundMode() {
        return startedActivities == 0;
    }

    public void setSplashShown(boolean shown) {
        splashShown = shown;
    }

    /** A splash was already shown in this process, so another is not. */
    public boolean isBlocked() {
        return splashShown;
    }

    /** The ads were preloaded in this process. */
    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /** The channel the app was published on. */
    public String getChannel() {
        return getString(R.string.channel);
    }

    /** Closes every screen of the app. */
    public void finishAll() {
        // A copy is walked, so a removal from activities during the loop cannot break the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    private class ScreenTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Holds each screen from creation until destruction, so finishAll reaches screens that
            // are stopped too.
            activities.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Every stop follows a start, so the count never drops below zero.
            startedActivities--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }
    }

    /**
     * True when the loaded config turns the feed ads (adXxlSwitch 1) off; their slots are then
     * hidden.
     */
    public boolean isAdHidden() {
        // A bean with no loaded config has adXxlSwitch 0, so ads stay hidden until a config sets
        // 1.
        return AppConfigModel.appConfigBean.getAdXxlSwitch() != 1;
    }

    /** Whether a flow has said it is busy (loading) and has not said it is done. */
    public boolean isLoadingVisible() {
        return loadingVisible;
    }

    public void setLoadingVisible(boolean visible) {
        loadingVisible = visible;
    }
}
