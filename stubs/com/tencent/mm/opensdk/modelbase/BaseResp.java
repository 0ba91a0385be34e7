// Stand-in for the WeChat open SDK's BaseResp (the SDK needs the WeChat app, which no host here
// has): WeChat's answer to a request, with its error code.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    public interface ErrCode {
        /**
         * Only ERR_OK is defined here; the WeChat SDK also defines other codes, such as
         * ERR_USER_CANCEL.
         */
        int ERR_OK = 0;
    }
}
