package com.garrilix.ad.msdk;

import com.garrilix.common.model.AppConfigModel;

/**
 * The ad switches the loaded app config sets.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** The config switched the game's ads off. */
    public boolean isCloseAllAd() {
        // Any value other than 0 leaves ads on. The switch is read on every call, so a newly
        // loaded config takes effect at once.
        return AppConfigModel.appConfigBean.getAdXxlSwitch() == 0;
    }
}
