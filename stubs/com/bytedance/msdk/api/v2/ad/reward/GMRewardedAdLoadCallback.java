// Stand-in for GroMore's (Pangle "msdk" v2) GMRewardedAdLoadCallback: a reward video is loaded.
package com.bytedance.msdk.api.v2.ad.reward;

public interface GMRewardedAdLoadCallback {
    void onRewardVideoAdLoad();
}
