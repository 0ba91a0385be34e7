// Stand-in for GroMore's (Pangle "msdk" v2) GMBannerAdLoadCallback: a banner is loaded.
package com.bytedance.msdk.api.v2.ad.banner;

/**
 * Lacks GroMore's onAdFailedToLoad(AdError).
 */
public interface GMBannerAdLoadCallback {
    void onAdLoaded();
}
