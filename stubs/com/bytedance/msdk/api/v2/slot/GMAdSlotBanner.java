// Stand-in for GroMore's (Pangle "msdk" v2) GMAdSlotBanner: a banner request; its height (dp) is
// the placeholder's height.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner {
    private int height;

    public int getHeight() {
        return height;
    }

    public static class Builder {
        private final GMAdSlotBanner slot = new GMAdSlotBanner();

        /** Width and height in dp; the placeholder fills the container's width. */
        public Builder setImageAdSize(int width, int height) {
            slot.height = height;
            return this;
        }

        public GMAdSlotBanner build() {
            return slot;
        }
    }
}
