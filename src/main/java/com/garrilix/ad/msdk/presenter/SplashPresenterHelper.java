package com.garrilix.ad.msdk.presenter;

import android.app.Activity;

import com.garrilix.common.app.AppHolder;

/**
 * Preloads, while the splash ad shows, the ads the game screen shows next.
 */
public class SplashPresenterHelper {

    public static void preload(Activity activity) {
        NativeAdPreloader.preload(activity);
        RewardAdPreloader.INSTANCE.preload(activity);
        BannerAdPreloader.INSTANCE.preload(activity);
        InterstitialAdPreloader.INSTANCE.preload(activity);
        // The loads above are only started. Ready is set without waiting for any of them.
        AppHolder.instance.setReady(true);
    }
}
