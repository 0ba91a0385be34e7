// Replacement for the ThinkingAnalytics Android SDK (not served): one instance per app id that
// keeps in memory what the app tracks and sets (events with their properties and the super
// properties, the user profile, the distinct and account ids) instead of sending it to the
// receiver URL, so that a run can read it. Dates are written as TA writes them.
package cn.thinkingdata.android;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ThinkingAnalyticsSDK {
    private static final Map<String, ThinkingAnalyticsSDK> instances = new HashMap<>();

    public enum AutoTrackEventType {
        APP_INSTALL, APP_START, APP_END, APP_CRASH
    }

    /** A tracked event: its name and its properties, the super properties included. */
    public static class Event {
        public final String name;
        public final JSONObject properties;

        Event(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
        }

        @Override
        public String toString() {
            return name + properties;
        }
    }

    private final List<Event> events = new ArrayList<>();
    private final List<AutoTrackEventType> autoTrack = new ArrayList<>();
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject userProperties = new JSONObject();
    private String distinctId;
    private String accountId;

    /** The instance of this app id, made on the first call. */
    public static synchronized ThinkingAnalyticsSDK sharedInstance(Context context, String appId, String serverUrl) {
        ThinkingAnalyticsSDK sdk = instances.get(appId);
        if (sdk == null) {
            sdk = new ThinkingAnalyticsSDK();
            instances.put(appId, sdk);
        }
        return sdk;
    }

    public synchronized void identify(String distinctId) {
        this.distinctId = distinctId;
    }

    public synchronized void login(String accountId) {
        this.accountId = accountId;
    }

    public synchronized void setSuperProperties(JSONObject properties) {
        copy(properties, superProperties, false);
    }

    public synchronized void user_set(JSONObject properties) {
        copy(properties, userProperties, false);
    }

    /** Sets only the properties the profile does not have yet. */
    public synchronized void user_setOnce(JSONObject properties) {
        copy(properties, userProperties, true);
    }

    /** Adds the numbers to the profile's. */
    public synchronized void user_add(JSONObject properties) {
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            double sum = properties.optDouble(key, 0) + userProperties.optDouble(key, 0);
            put(userProperties, key, sum == Math.rint(sum) ? (Object) (long) sum : sum);
        }
    }

    /** The app is in the foreground when this is called: an install and a start are tracked. */
    public synchronized void enableAutoTrack(List<AutoTrackEventType> types) {
        for (AutoTrackEventType type : types) {
            if (autoTrack.contains(type)) {
                continue;
            }
            // APP_END and APP_CRASH are only recorded: no ta_app_end or ta_app_crash is ever
            // tracked, unlike the real SDK.
            autoTrack.add(type);
            // ta_app_install is tracked in every process that enables it, where the real SDK
            // tracks it once per install.
            if (type == AutoTrackEventType.APP_INSTALL) {
                track("ta_app_install");
            } else if (type == AutoTrackEventType.APP_START) {
                track("ta_app_start");
            }
        }
    }

    public void track(String eventName) {
        track(eventName, new JSONObject());
    }

    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject all = new JSONObject();
        copy(superProperties, all, false);
        copy(properties, all, false);
        events.add(new Event(eventName, all));
    }

    public synchronized List<Event> getTrackedEvents() {
        return new ArrayList<>(events);
    }

    public synchronized JSONObject getUserProperties() {
        JSONObject copy = new JSONObject();
        copy(userProperties, copy, false);
        return copy;
    }

    public synchronized String getDistinctId() {
        return distinctId;
    }

    public synchronized String getAccountId() {
        return accountId;
    }

    private static void copy(JSONObject from, JSONObject to, boolean onlyNew) {
        if (from == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (onlyNew && to.has(key)) {
                continue;
            }
            Object value = from.opt(key);
            put(to, key, value instanceof Date
                    ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format((Date) value) : value);
        }
    }

    private static void put(JSONObject to, String key, Object value) {
        try {
            to.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
