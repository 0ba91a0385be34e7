// Stand-in for the WeChat open SDK's IWXAPIEventHandler (the SDK needs the WeChat app, which no
// host here has): what the app's WXEntryActivity is told.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
