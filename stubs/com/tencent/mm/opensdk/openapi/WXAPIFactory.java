// Stand-in for the WeChat open SDK's WXAPIFactory (the SDK needs the WeChat app, which no host here
// has): WeChat authorises at once, answering a SendAuth request the way WeChat does, by starting
// the app's <package>.wxapi.WXEntryActivity with a code made from the request and its state.
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WXAPIFactory {
    private static final String CODE = "_wxapi_sendauth_resp_token";
    private static final String STATE = "_wxapi_sendauth_resp_state";
    private static final String ERR_CODE = "_wxapi_baseresp_errcode";
    private static int requests;

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            private String registered = appId;

            @Override
            public boolean registerApp(String id) {
                registered = id;
                return id != null && !id.isEmpty();
            }

            @Override
            public boolean sendReq(BaseReq req) {
                // Only a SendAuth.Req is answered; the WeChat SDK also passes other kinds of
                // request on to WeChat.
                if (!(req instanceof SendAuth.Req) || registered == null) {
                    return false;
                }
                SendAuth.Req auth = (SendAuth.Req) req;
                String code = "wx" + Integer.toHexString((registered + auth.scope + auth.state + ++requests).hashCode());
                Intent intent = new Intent()
                        .setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity"))
                        .putExtra(CODE, code).putExtra(STATE, auth.state).putExtra(ERR_CODE, BaseResp.ErrCode.ERR_OK);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(ERR_CODE)) {
                    return false;
                }
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_OK);
                resp.code = intent.getStringExtra(CODE);
                resp.state = intent.getStringExtra(STATE);
                // This stub never calls onReq, while the WeChat SDK passes requests that come from
                // WeChat to it.
                handler.onResp(resp);
                return true;
            }
        };
    }
}
