package unnamed;

import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.model.AppConfigModel;

/**
 * The app's GroMore ids: the app and its splash slots, each with the Pangle slot that fills when
 * GroMore's own setup does not.
 */
public class AdConfig {
    private static final String APP_ID = "5418953";

    public static String getAppId() {
        return APP_ID;
    }

    public static String getSplashAdCode() {
        return "102587001";
    }

    /**
     * Paired with getSplashAdCode, as the class comment describes.
     */
    public static String getSplashDdAdCode() {
        return "888587001";
    }

    public static String getInnerSplashAdCode() {
        return "102587002";
    }

    public static String getInnerSplashDdAdCode() {
        return "888587002";
    }

    public static String getInterstitialAdCode() {
        return "102587003";
    }

    public static String getRewardAdCode() {
        return "102587004";
    }

    /** A user who has played before, as the loaded config says. */
    public static boolean isOldUser() {
        // Throws if appConfigBean has not been loaded yet; missing user data counts as a new user.
        AppConfigBean.UserDataBean user = AppConfigModel.appConfigBean.getUserData();
        return user != null && user.isOld();
    }
}
