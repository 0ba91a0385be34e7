// Stand-in for the WeChat open SDK's BaseReq (the SDK needs the WeChat app, which no host here
// has): a request the app sends to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
