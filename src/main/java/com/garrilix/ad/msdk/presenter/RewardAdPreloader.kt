package com.garrilix.ad.msdk.presenter

import android.app.Activity
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo
import unnamed.AdConfig
import unnamed.Logger

/**
 * Loads a reward video ahead of the game's first, so the network has one cached.
 */
object RewardAdPreloader {

    fun preload(activity: Activity) {
        // The ad code comes from AdConfig. The loaded ad isn't kept here; its arrival is only
        // logged.
        GMRewardAd(activity, AdConfig.getRewardAdCode()).loadAd(GMAdSlotRewardVideo.Builder().build(), object : GMRewardedAdLoadCallback {
            override fun onRewardVideoAdLoad() = Logger.d("RewardAdPreloader", "reward video preloaded")
        })
    }
}
