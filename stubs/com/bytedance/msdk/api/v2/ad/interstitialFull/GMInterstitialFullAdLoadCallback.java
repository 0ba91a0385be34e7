// Stand-in for GroMore's (Pangle "msdk" v2) GMInterstitialFullAdLoadCallback: an interstitial is
// loaded.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

public interface GMInterstitialFullAdLoadCallback {
    void onInterstitialFullAdLoad();
}
