package com.garrilix.common.model;

import com.garrilix.common.helper.SessionHelper;
import com.garrilix.common.network.ApiRequest;

import unnamed.Logger;
import unnamed.ResultHandler;

/**
 * Reports an ad's show ("1") or click ("2") to the app server.
 */
public class AdReporter {

    public void report(String aid, String adSource, String adName, String opt, String price, String sourceTitle, String reqId) {
        // Success is ignored and a failure is only logged. Every report carries the current
        // session id.
        ApiRequest.request(this).adReport(aid, adSource, adName, opt, price, sourceTitle, reqId, SessionHelper.getSessionId(),
                new ResultHandler<>(bean -> null, error -> {
                    Logger.e("AdReporter", "report failed: " + error.getErrMsg());
                    return null;
                }));
    }
}
