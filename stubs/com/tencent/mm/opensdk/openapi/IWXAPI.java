// Stand-in for the WeChat open SDK's IWXAPI (the SDK needs the WeChat app, which no host here
// has): sends requests to WeChat and reads its answers from the intent WeChat starts.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Only three of the SDK's methods are here; isWXAppInstalled and others are absent.
 */
public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
