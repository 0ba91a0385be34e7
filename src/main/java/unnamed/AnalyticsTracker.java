package unnamed;

import android.content.Context;

import com.braravia.game.R;

import org.json.JSONException;
import org.json.JSONObject;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

/**
 * The app's event reports: an event name with optional parameters (param1, param2, ...), tracked
 * to the app's ThinkingAnalytics project, the one the game's TrackManager reports to.
 */
public class AnalyticsTracker {
    private static final String TAG = "AnalyticsTracker";
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Example: track(ctx, "share", "a", "b") logs "share a b" and sends param1=a, param2=b.
     */
    public void track(Context context, String event, String... params) {
        StringBuilder line = new StringBuilder(event);
        JSONObject properties = new JSONObject();
        try {
            for (int i = 0; i < params.length; i++) {
                line.append(' ').append(params[i]);
                properties.put("param" + (i + 1), params[i]);
            }
        } catch (JSONException e) {
            // Turns JSONObject's checked exception into an unchecked one so callers need not catch
            // it.
            throw new IllegalArgumentException(e);
        }
        Logger.d(TAG, line.toString());
        // The project id and server come from resources, so this reports to the same project as
        // the rest of the app.
        ThinkingAnalyticsSDK.sharedInstance(context, context.getString(R.string.ta_id), context.getString(R.string.ta_server))
                .track(event, properties);
    }
}
