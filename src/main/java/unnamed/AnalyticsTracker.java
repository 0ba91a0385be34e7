package unnamed;

import android.content.Context;

/**
 * The app's event reports: an event name with optional parameters.
 */
public class AnalyticsTracker {
    private static final String TAG = "AnalyticsTracker";
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public void track(Context context, String event, String... params) {
        StringBuilder line = new StringBuilder(event);
        for (String param : params) {
            line.append(' ').append(param);
        }
        Logger.d(TAG, line.toString());
    }
}
