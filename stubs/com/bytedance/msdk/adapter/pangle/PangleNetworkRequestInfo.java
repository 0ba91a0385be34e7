// Stand-in for GroMore's (Pangle "msdk") PangleNetworkRequestInfo: the Pangle ad slot a splash is
// filled from (the app id is not needed by the stand-in).
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    private final String adnRit;

    public PangleNetworkRequestInfo(String appId, String adnRit) {
        this.adnRit = adnRit;
    }

    public String getAdnRit() {
        return adnRit;
    }
}
