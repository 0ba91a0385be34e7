// Stand-in for GroMore's (Pangle "msdk" v2) GMSplashAd: every load is filled at once from the
// Pangle slot it is given; showing puts a placeholder box in the container and reports the ad
// shown, then dismissed (or, while failShows is set, that the show failed). Callbacks come on the
// main thread; none come after destroy().
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.AdFill;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class GMSplashAd {
    /** GroMore's number for Pangle, the network the stand-in fills from. */
    private static final int PANGLE = 1;
    /** While set, every show fails, as with a network that cannot render in the container. */
    public static boolean failShows;

    private GMSplashAdListener listener;
    private GMAdEcpmInfo filled;
    private boolean shown;
    private boolean destroyed;
    private View view;

    public GMSplashAd(Activity activity, String adUnitId) {
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo pangle, GMSplashAdLoadCallback callback) {
        AdFill.post(() -> {
            if (destroyed) return;
            filled = new GMAdEcpmInfo(PANGLE, "pangle", pangle.getAdnRit(), UUID.randomUUID().toString());
            callback.onSplashAdLoadSuccess();
        });
    }

    public void showAd(ViewGroup container) {
        if (filled == null || destroyed) return;
        if (failShows) {
            AdFill.post(() -> {
                if (listener != null) listener.onAdShowFail(new AdError());
            });
            return;
        }
        view = AdFill.box(container.getContext(), ViewGroup.LayoutParams.MATCH_PARENT, AdFill.SPLASH_COLOR);
        container.addView(view);
        shown = true;
        AdFill.post(() -> {
            if (listener != null) listener.onAdShow();
        });
        AdFill.post(() -> {
            if (listener != null) listener.onAdDismiss();
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** The filling network's info once the ad has shown. */
    public GMAdEcpmInfo getShowEcpm() {
        return shown ? filled : null;
    }

    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return filled == null ? null : Collections.singletonList(filled);
    }

    public String getAdNetworkRitId() {
        return filled == null ? null : filled.getAdNetworkRitId();
    }

    /** -2 until an ad is loaded. */
    public int getAdNetworkPlatformId() {
        return filled == null ? -2 : filled.getAdNetworkPlatformId();
    }

    public String getPreEcpm() {
        return filled == null ? null : filled.getPreEcpm();
    }
}
