// Stand-in for GroMore's (Pangle "msdk" v2) GMNativeAdLoadCallback: the native feed ads loaded.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import java.util.List;

public interface GMNativeAdLoadCallback {
    void onAdLoaded(List<GMNativeAd> ads);
}
