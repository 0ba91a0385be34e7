package com.garrilix.common.app;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.garrilix.common.model.AppConfigModel;

import me.hgj.jetpackmvvm.network.manager.NetworkStateManager;

/**
 * The app's Application class, named in the manifest; the code reaches it as AppHolder.instance.
 */
public class AppHolder extends Application {
    public static AppHolder instance;
    /** True while a verification captcha is on screen. */
    public static boolean isShowing;
    public static boolean isDebug;
    private boolean loadingVisible;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        isDebug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        NetworkStateManager.Companion.getInstance().register(this);
    }

    /**
     * True when the loaded config turns the feed ads (adXxlSwitch 1) off; their slots are then
     * hidden.
     */
    public boolean isAdHidden() {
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
