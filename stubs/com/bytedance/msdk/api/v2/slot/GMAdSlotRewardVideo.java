// Stand-in for GroMore's (Pangle "msdk" v2) GMAdSlotRewardVideo: a reward video request (the
// stand-in's videos take no settings).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotRewardVideo {

    public static class Builder {
        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo();
        }
    }
}
