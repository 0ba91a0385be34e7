// Stand-in for GroMore's (Pangle "msdk") GMAdEcpmInfo: which network filled an ad, at what price.
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    private final int platformId;
    private final String platformName;
    private final String ritId;
    private final String requestId;

    public GMAdEcpmInfo(int platformId, String platformName, String ritId, String requestId) {
        this.platformId = platformId;
        this.platformName = platformName;
        this.ritId = ritId;
        this.requestId = requestId;
    }

    public int getAdNetworkPlatformId() {
        return platformId;
    }

    public String getAdNetworkPlatformName() {
        return platformName;
    }

    /** Set only for networks added as custom adapters. */
    public String getCustomAdNetworkPlatformName() {
        return null;
    }

    public String getAdNetworkRitId() {
        return ritId;
    }

    /** A placeholder earns nothing. */
    public String getPreEcpm() {
        return "0";
    }

    public String getRequestId() {
        return requestId;
    }

    /** 0: a plain waterfall fill, no bidding. */
    public int getReqBiddingType() {
        return 0;
    }

    public String getLevelTag() {
        return "";
    }

    public String getErrorMsg() {
        return null;
    }
}
