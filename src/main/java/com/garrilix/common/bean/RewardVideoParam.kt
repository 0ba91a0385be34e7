package com.garrilix.common.bean

/**
 * What a reward video is shown for: the reward type and the position that asked.
 */
class RewardVideoParam {
    /**
     * Both default to 0; a param that was never set cannot be told apart from one set to 0.
     */
    var type: Int = 0
    var position: Int = 0
}
