package com.garrilix.ad.msdk.presenter

import android.app.Activity
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative
import unnamed.Logger

/**
 * Loads a native feed ad ahead of the dialogs' first, so the network has one cached.
 */
object NativeAdPreloader {

    @JvmStatic
    fun preload(activity: Activity) {
        // Loads 300 by 150 native ads, which aren't kept; their arrival is only logged. @JvmStatic
        // lets Java call preload without INSTANCE.
        GMUnifiedNativeAd(activity, "提现成功弹窗底部").loadAd(GMAdSlotNative.Builder().setImageAdSize(300, 150).build(), object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: List<GMNativeAd>) = Logger.d("NativeAdPreloader", "native feed preloaded")
        })
    }
}
