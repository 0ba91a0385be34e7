package com.garrilix.ad.msdk.presenter;

import android.app.Activity;

import com.garrilix.common.app.AppHolder;

/**
 * Preloads, while the splash ad shows, the ads the game screen shows next.
 */
public class SplashPresenterHelper {

    public static void preload(Activity activity) {
        AdPreloaderA.preload(activity);
        AdPreloaderB.INSTANCE.preload(activity);
        AdPreloaderC.INSTANCE.preload(activity);
        AdPreloaderD.INSTANCE.preload(activity);
        AppHolder.instance.setReady(true);
    }
}
