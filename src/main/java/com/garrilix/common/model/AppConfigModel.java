package com.garrilix.common.model;

import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.network.ApiRequest;
import com.garrilix.common.network.NetworkRequest;

import unnamed.RequestCallback;
import unnamed.UidProvider;

/**
 * Loads the app config from the server and keeps it for the whole app.
 */
public class AppConfigModel {
    /**
     * This starts as an empty bean, so readers see defaults rather than null before the first
     * successful load.
     */
    public static AppConfigBean appConfigBean = new AppConfigBean();

    private final RequestCallback callback;

    public AppConfigModel(RequestCallback callback) {
        this.callback = callback;
    }

    /**
     * On success the config replaces appConfigBean, marked new, and the uid and switches it
     * carries are kept; the callback hears the server's code and message either way.
     */
    public void load() {
        ApiRequest.request(this).appConfig(new NetworkRequest.ResultCallback<AppConfigBean>() {
            @Override
            public void onSuccess(AppConfigBean bean, int code, String msg) {
                // A success with no data keeps the previous config, uid and switches, but the
                // callback still hears success.
                if (bean != null) {
                    bean.setNewConfig(true);
                    appConfigBean = bean;
                    // The uid changes only when the config carries user data.
                    if (bean.getUserData() != null) {
                        UidProvider.getInstance().setUid(bean.getUserData().getUid());
                    }
                    AppSwitchConfig.INSTANCE.setStoreKpSwitch(bean.isStoreKpSwitch());
                    AppSwitchConfig.INSTANCE.setSsp_is_view(bean.isSsp_is_view());
                }
                callback.onConfigLoaded(code, msg);
            }

            @Override
            public void onError(boolean serverError, int errCode, String errMsg) {
                // Server and network failures reach the callback alike; serverError is not passed
                // on.
                callback.onConfigError(errCode, errMsg);
            }
        });
    }
}
