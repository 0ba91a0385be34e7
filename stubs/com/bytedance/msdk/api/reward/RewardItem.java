// Stand-in for GroMore's (Pangle "msdk") RewardItem: whether a watched reward video earned its
// reward.
package com.bytedance.msdk.api.reward;

public interface RewardItem {
    boolean rewardVerify();
}
