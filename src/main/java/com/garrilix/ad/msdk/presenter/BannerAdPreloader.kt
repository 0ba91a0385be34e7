package com.garrilix.ad.msdk.presenter

import android.app.Activity
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner
import unnamed.Logger

/**
 * Loads a banner ahead of the game screen's first, so the network has one cached.
 */
object BannerAdPreloader {

    fun preload(activity: Activity) {
        // Loads a 320 by 50 banner. The loaded ad isn't kept here; its arrival is only logged.
        GMBannerAd(activity, "常驻Banner").loadAd(GMAdSlotBanner.Builder().setImageAdSize(320, 50).build(), object : GMBannerAdLoadCallback {
            override fun onAdLoaded() = Logger.d("BannerAdPreloader", "banner preloaded")
        })
    }
}
