// Stand-in for GroMore's (Pangle "msdk" v2) GMAdSlotInterstitialFull: an interstitial request (the
// stand-in's interstitials take no settings).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitialFull {

    public static class Builder {
        public GMAdSlotInterstitialFull build() {
            return new GMAdSlotInterstitialFull();
        }
    }
}
