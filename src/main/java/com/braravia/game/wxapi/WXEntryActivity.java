package com.braravia.game.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.garrilix.common.AppConstants;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import unnamed.BindWxEvent;

/**
 * Where WeChat answers the app: a granted authorisation is posted as BindWxEvent with its code and
 * the state the request was sent with; then the screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent is false for an intent that isn't a WeChat answer. The screen then closes
        // at once.
        if (!WXAPIFactory.createWXAPI(this, AppConstants.WX_APP_ID, true).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat aren't handled here, so the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // A cancelled or denied authorisation, or any other answer, only closes the screen. The
        // post isn't sticky, so only subscribers registered at this moment receive it.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            EventBus.getDefault().post(new BindWxEvent(auth.code, auth.state));
        }
        finish();
    }
}
