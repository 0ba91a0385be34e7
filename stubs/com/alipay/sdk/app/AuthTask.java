// Stand-in for the Alipay SDK's AuthTask (the SDK is not served): authorises at once and answers
// with an auth code and a user id made from the request.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /** resultStatus 9000 and a result of the form "success=true&result_code=200&auth_code=..&user_id=..". */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        // Never fails or blocks, unlike the real call.
        String code = Integer.toHexString(authInfo.hashCode());
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("memo", "");
        result.put("result", "success=true&result_code=200&auth_code=ac" + code + "&user_id=2088" + code);
        return result;
    }
}
