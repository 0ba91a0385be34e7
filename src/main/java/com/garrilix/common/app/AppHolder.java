package com.garrilix.common.app;

import android.app.Application;

import me.hgj.jetpackmvvm.network.manager.NetworkStateManager;

/**
 * The app's Application class, named in the manifest; the code reaches it as AppHolder.instance.
 */
public class AppHolder extends Application {
    public static AppHolder instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        NetworkStateManager.Companion.getInstance().register(this);
    }
}
