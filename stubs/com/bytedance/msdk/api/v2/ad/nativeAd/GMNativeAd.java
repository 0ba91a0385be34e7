// Stand-in for GroMore's (Pangle "msdk" v2) GMNativeAd: one loaded native feed ad, an express
// view that is a placeholder box.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

public class GMNativeAd {
    private final View view;

    GMNativeAd(View view) {
        this.view = view;
    }

    public View getExpressView() {
        return view;
    }
}
