// Stand-in for GroMore's (Pangle "msdk" v2) GMInterstitialFullAd: every load is filled at once (on
// the main thread); showing covers the activity with a placeholder box, which a tap closes.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.AdFill;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd {
    private boolean loaded;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        AdFill.post(() -> {
            loaded = true;
            callback.onInterstitialFullAdLoad();
        });
    }

    /** Shows once per load. */
    public void showAd(Activity activity) {
        if (!loaded) return;
        loaded = false;
        View view = AdFill.box(activity, ViewGroup.LayoutParams.MATCH_PARENT, AdFill.SPLASH_COLOR);
        // Closing reports nothing, where GroMore's listener gets onInterstitialFullClosed.
        view.setOnClickListener(v -> ((ViewGroup) v.getParent()).removeView(v));
        activity.addContentView(view, view.getLayoutParams());
    }
}
