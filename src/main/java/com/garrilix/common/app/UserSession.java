package com.garrilix.common.app;

import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.model.AppConfigModel;

import unnamed.UidProvider;

/**
 * The user's session on this device: the uid and the config loaded for it.
 */
public class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    public static UserSession getInstance() {
        return INSTANCE;
    }

    /**
     * Forgets the user and the config and closes the app's screens; the next launch starts as a
     * new user.
     */
    public void logout() {
        UidProvider.getInstance().clear();
        // A fresh bean has adXxlSwitch 0 and newConfig false, so feed ads are hidden until a
        // config loads again.
        AppConfigModel.appConfigBean = new AppConfigBean();
        AppHolder.instance.finishAll();
    }
}
