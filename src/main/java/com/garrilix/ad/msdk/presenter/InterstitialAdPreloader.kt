package com.garrilix.ad.msdk.presenter

import android.app.Activity
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull
import unnamed.AdConfig
import unnamed.Logger

/**
 * Keeps an interstitial loaded and shows it.
 */
object InterstitialAdPreloader {
    /**
     * The one ready ad. It is null when none has loaded yet or the last one was already shown.
     */
    private var loaded: GMInterstitialFullAd? = null

    fun preload(activity: Activity) = load(activity) { loaded = it }

    /**
     * Shows the preloaded interstitial, or loads one and shows it.
     */
    fun showInterstitial(adPos: Int, activity: Activity) {
        Logger.d("InterstitialAdPreloader", "showInterstitial $adPos")
        val ad = loaded
        // Cleared before showing, so this object shows each loaded ad once. Without a ready ad, a
        // new load is shown as soon as it arrives. adPos is only logged.
        loaded = null
        if (ad != null) ad.showAd(activity) else load(activity) { it.showAd(activity) }
    }

    private fun load(activity: Activity, onLoaded: (GMInterstitialFullAd) -> Unit) {
        val ad = GMInterstitialFullAd(activity, AdConfig.getInterstitialAdCode())
        ad.loadAd(GMAdSlotInterstitialFull.Builder().build(), object : GMInterstitialFullAdLoadCallback {
            override fun onInterstitialFullAdLoad() = onLoaded(ad)
        })
    }
}
