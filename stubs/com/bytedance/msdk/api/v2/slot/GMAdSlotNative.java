// Stand-in for GroMore's (Pangle "msdk" v2) GMAdSlotNative: a native feed request; its height (dp)
// is the placeholder's height.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative {
    private int height;

    public int getHeight() {
        return height;
    }

    public static class Builder {
        private final GMAdSlotNative slot = new GMAdSlotNative();

        /** Width and height in dp; the placeholder fills the container's width. */
        public Builder setImageAdSize(int width, int height) {
            slot.height = height;
            return this;
        }

        public GMAdSlotNative build() {
            return slot;
        }
    }
}
