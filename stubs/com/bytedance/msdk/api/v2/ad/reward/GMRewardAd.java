// Stand-in for GroMore's (Pangle "msdk" v2) GMRewardAd: every load is filled at once; showing
// plays no video and reports it shown, rewarded (a verified reward), then closed, on the main
// thread.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.AdFill;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd {
    private GMRewardedAdListener listener;
    private boolean loaded;

    public GMRewardAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        AdFill.post(() -> {
            loaded = true;
            callback.onRewardVideoAdLoad();
        });
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        if (!loaded || listener == null) return;
        GMRewardedAdListener l = listener;
        loaded = false;
        AdFill.post(l::onRewardedAdShow);
        AdFill.post(() -> l.onRewardVerify(() -> true));
        AdFill.post(l::onRewardedAdClosed);
    }
}
