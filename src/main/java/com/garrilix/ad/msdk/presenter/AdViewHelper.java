package com.garrilix.ad.msdk.presenter;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.AdLoader;
import unnamed.BannerAd;

/**
 * Puts the SSP ad view, a banner, at the bottom of a screen.
 */
public class AdViewHelper {

    public static void attach(Activity activity) {
        FrameLayout container = new FrameLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        // Each call adds another container over the screen's content. Its WRAP_CONTENT height lets
        // it take the banner's height.
        activity.addContentView(container, params);
        AdLoader.loadBanner(activity, container, new BannerAd("开屏底部"));
    }
}
