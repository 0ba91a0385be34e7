package unnamed;

/**
 * The user agreed to the user agreement and privacy policy once the first-run guide is no longer
 * due (KEY_SHOW_GUIDE false); clearing the account makes it due again.
 */
public class PrivacyChecker {

    public static boolean isAgreed() {
        // With no stored value the guide counts as due, so a fresh install has not agreed.
        return !ConfigStore.getBoolean("KEY_SHOW_GUIDE", true);
    }
}
