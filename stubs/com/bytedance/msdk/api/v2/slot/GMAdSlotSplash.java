// Stand-in for GroMore's (Pangle "msdk" v2) GMAdSlotSplash: the splash request's settings. The
// stand-in fills at once with a placeholder, so it takes the settings and needs none of them.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {

    public static class Builder {
        public Builder setImageAdSize(int width, int height) { return this; }
        public Builder setSplashPreLoad(boolean preload) { return this; }
        public Builder setMuted(boolean muted) { return this; }
        public Builder setVolume(float volume) { return this; }
        public Builder setBidNotify(boolean notify) { return this; }
        public Builder setTimeOut(int millis) { return this; }
        public Builder setDownloadType(int type) { return this; }
        public Builder setSplashButtonType(int type) { return this; }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash();
        }
    }
}
