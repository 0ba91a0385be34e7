// Stand-in for GroMore's (Pangle "msdk" v2) GMUnifiedNativeAd: every load is filled at once (on
// the main thread) with one native ad whose express view is a placeholder box of the slot's
// height.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.AdFill;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.Collections;

public class GMUnifiedNativeAd {
    private final Context context;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        AdFill.post(() -> callback.onAdLoaded(Collections.singletonList(
                new GMNativeAd(AdFill.box(context, slot.getHeight(), AdFill.FEED_COLOR)))));
    }
}
