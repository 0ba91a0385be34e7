// Stand-in for NetEase YiDun one-tap login's QuickLogin (the SDK is not served): answers at once
// on the main thread with a token and access code made from the business id; no carrier, no UI.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {
    private static QuickLogin instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String businessId;
    private UnifyUiConfig uiConfig;
    private int requests;

    public static synchronized QuickLogin getInstance() {
        if (instance == null) {
            instance = new QuickLogin();
        }
        return instance;
    }

    public void init(Context context, String businessId) {
        this.businessId = businessId;
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
        this.uiConfig = config;
    }

    /** Succeeds with a YDToken and a masked number made from the business id. */
    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        String token = nextToken();
        handler.post(() -> {
            if (businessId == null) {
                listener.onGetMobileNumberError(token, "QuickLogin is not initialised");
            } else {
                // The digits come from the business id's hash, not from the SIM's number as in the
                // SDK, so every call gives the same number.
                int digits = Math.abs(businessId.hashCode());
                listener.onGetMobileNumberSuccess(token, String.format("1%02d****%04d", digits % 100, digits % 10000));
            }
        });
    }

    /** Succeeds with a YDToken and an access code made from the business id. */
    public void onePass(QuickLoginTokenListener listener) {
        String token = nextToken();
        String accessCode = "access-" + businessId + "-" + requests;
        handler.post(() -> {
            if (businessId == null) {
                listener.onGetTokenError(token, "QuickLogin is not initialised");
            } else {
                listener.onGetTokenSuccess(token, accessCode);
            }
        });
    }

    /** Closes the authorization page; this stand-in shows none. */
    public void quitActivity() {
    }

    private String nextToken() {
        requests++;
        return "ydtoken-" + businessId + "-" + requests;
    }
}
