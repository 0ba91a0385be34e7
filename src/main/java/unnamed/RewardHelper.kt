package unnamed

import android.app.Activity
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo
import com.garrilix.common.bean.RewardVideoParam
import org.greenrobot.eventbus.EventBus

/**
 * Loads a GroMore reward video for the param's type and shows it; when it closes after the
 * reward, posts WatchVideoEvent with the param's type and position, and the game screen's event:
 * Video20010Event for a sign-in video, Video20011Event for a withdraw-page one, else
 * VideoShowEndEvent.
 */
object RewardHelper {

    @JvmStatic
    fun show(activity: Activity?, param: RewardVideoParam) {
        // Without an activity, nothing is loaded or shown.
        activity ?: return
        // The param's type, written as text, names the ad unit.
        val rewardAd = GMRewardAd(activity, param.type.toString())
        rewardAd.loadAd(GMAdSlotRewardVideo.Builder().build(), object : GMRewardedAdLoadCallback {
            override fun onRewardVideoAdLoad() {
                // This is fresh for every load, so a reward from an earlier video cannot carry
                // over.
                var rewarded = false
                rewardAd.setRewardAdListener(object : GMRewardedAdListener {
                    override fun onRewardedAdShow() {
                        Logger.d("RewardHelper", "reward video shown: ${param.type}/${param.position}")
                    }

                    override fun onRewardVerify(rewardItem: RewardItem) {
                        // Holds the last verify's result; closing before a verified reward posts
                        // nothing.
                        rewarded = rewardItem.rewardVerify()
                    }

                    override fun onRewardedAdClosed() {
                        if (rewarded) {
                            EventBus.getDefault().post(WatchVideoEvent(param.type, param.position))
                            // Both events are posted, WatchVideoEvent first, so subscribers to
                            // either one hear of the reward.
                            EventBus.getDefault().post(when (param.type) {
                                20010 -> Video20010Event(param.position)
                                20011 -> Video20011Event(param.position)
                                else -> VideoShowEndEvent(param.position)
                            })
                        }
                    }
                })
                // Shown only after the listener is set, so none of its callbacks can be missed.
                rewardAd.showRewardAd(activity)
            }
        })
    }
}
