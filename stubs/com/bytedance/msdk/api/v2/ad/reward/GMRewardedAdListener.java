// Stand-in for GroMore's (Pangle "msdk" v2) GMRewardedAdListener: what a shown reward video
// reports.
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.reward.RewardItem;

public interface GMRewardedAdListener {
    void onRewardedAdShow();

    void onRewardVerify(RewardItem rewardItem);

    void onRewardedAdClosed();
}
