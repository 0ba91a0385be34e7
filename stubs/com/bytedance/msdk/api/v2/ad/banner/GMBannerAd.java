// Stand-in for GroMore's (Pangle "msdk" v2) GMBannerAd: every load is filled at once (on the main
// thread) with a placeholder box of the slot's height, which getBannerView() gives.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.ad.AdFill;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd {
    private final Activity activity;
    private View view;

    public GMBannerAd(Activity activity, String adUnitId) {
        this.activity = activity;
    }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        // Never fails; GroMore's real load can fail.
        AdFill.post(() -> {
            view = AdFill.box(activity, slot.getHeight(), AdFill.BANNER_COLOR);
            callback.onAdLoaded();
        });
    }

    public View getBannerView() {
        return view;
    }
}
