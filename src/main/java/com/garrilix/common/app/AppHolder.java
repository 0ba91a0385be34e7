package com.garrilix.common.app;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import me.hgj.jetpackmvvm.network.manager.NetworkStateManager;

/**
 * The app's Application class, named in the manifest; the code reaches it as AppHolder.instance.
 */
public class AppHolder extends Application {
    public static AppHolder instance;
    /** True while a verification captcha is on screen. */
    public static boolean isShowing;
    public static boolean isDebug;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        isDebug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        NetworkStateManager.Companion.getInstance().register(this);
    }
}
