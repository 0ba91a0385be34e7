/*
 * Forwards tracking calls to one shared ThinkingAnalyticsSDK instance held in static state. init
 * must store the context before initThinkingSdk creates the SDK with the configured app id and
 * server. That setup also records first and latest times, channel and version as user properties
 * and turns on automatic install, start, end and crash events. Each tracking method returns
 * silently while the SDK is null, so calls made before initialisation are lost. gameTrack and the
 * user-property methods take JSON text and parse it, and a parse error is logged and swallowed.
 */
package com.braravia.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.braravia.game.R;
import com.braravia.helper.PlatformHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppContextHolder;

public class ThinkingAnalyticsHelper {
    /**
     * Stays null until initThinkingSdk runs, and every tracking method checks it first.
     */
    private static ThinkingAnalyticsSDK thinkingSdk;
    private static Context appContext;
    private static Activity currentActivity;

    public static void init(Context context) {
        appContext = context;
    }

    /**
     * The at_game_activity event is only recorded if initThinkingSdk has already run.
     */
    public static void onActivityCreated(Activity activity) {
        currentActivity = activity;
        eventTrack("at_game_activity");
    }

    public static void initTrack() {
        // An empty id makes initThinkingSdk skip identify and login, so the SDK keeps its own
        // anonymous id.
        String distinct_id = "";
        initThinkingSdk(distinct_id);
    }

    public static void initThinkingSdk(String vid) {
        Log.e("ThinkingAnalytics", "onCreate:" + vid);
        // The SDK instance is bound to the stored appContext, while the app id and server URL are
        // read from AppContextHolder.context resources.
        thinkingSdk = ThinkingAnalyticsSDK.sharedInstance(appContext, AppContextHolder.context.getString(R.string.ta_id), AppContextHolder.context.getString(R.string.ta_server));

        // 唯一区分玩家
        if (vid != null && !vid.isEmpty()) {
            // The distinct id is the vid with "vid" appended, and the account id is the raw vid.
            // For example, a vid of "123" gives a distinct id of "123vid" and a login of "123".
            thinkingSdk.identify(vid + "vid");
            thinkingSdk.login(vid);
        }

        // 设置首次/最近时间、渠道与版本等用户属性
        try {
            JSONObject firstTime = new JSONObject();
            firstTime.put("gt_first_time", new Date());
            // user_setOnce keeps the first value ever written, while user_set below overwrites, so
            // gt_first_time holds the first start and gt_latest_time holds the most recent one.
            thinkingSdk.user_setOnce(firstTime);

            JSONObject latestTime = new JSONObject();
            latestTime.put("gt_latest_time", new Date());
            thinkingSdk.user_set(latestTime);

            JSONObject channel = new JSONObject();
            channel.put("channel", PlatformHelper.getChannel());
            // As a super property, channel is attached to every later event. It is also stored
            // once as a user property.
            thinkingSdk.setSuperProperties(channel);
            thinkingSdk.user_setOnce(channel);

            JSONObject initialVersion = new JSONObject();
            initialVersion.put("initial_version", PlatformHelper.getVersionName());
            thinkingSdk.user_setOnce(initialVersion);

            JSONObject currentVersion = new JSONObject();
            currentVersion.put("current_version", PlatformHelper.getVersionName());
            thinkingSdk.user_set(currentVersion);
        } catch (Exception e) {
            // A JSON error here skips whatever property steps follow it, but the auto-tracking
            // setup below still runs.
            Log.e("user_set error:", e.toString());
        }

        List<ThinkingAnalyticsSDK.AutoTrackEventType> autoTrackEventTypeList = new ArrayList<>();
        autoTrackEventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL);
        autoTrackEventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_START);
        autoTrackEventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_END);
        autoTrackEventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_CRASH);
        thinkingSdk.enableAutoTrack(autoTrackEventTypeList);

        // Tracked last, after properties and auto-tracking are in place.
        eventTrack("at_ta_init");
    }


    public static void eventTrack(String eventName) {
        if (thinkingSdk == null) {
            return;
        }
        Log.e("ThinkingAnalytics", "android track:" + eventName);
        debugLog("eventTrack:" + eventName);
        thinkingSdk.track(eventName);
    }

    /**
     * Expects a JSON array: ["name", {props}] tracks the name with properties, and ["name"] tracks
     * it alone. Arrays of any other length are ignored. For example, ["level_up",{"level":3}]
     * becomes track("level_up", {"level":3}).
     */
    public static void gameTrack(String params) {
        if (thinkingSdk == null) {
            return;
        }
        try {
            JSONArray array = new JSONArray(params);
            if (array.length() == 2) {
                String eventName = array.getString(0);
                // Only the two-element form of game_end is dropped, and it returns before the log
                // lines below. A bare ["game_end"] still goes through the one-element branch.
                if (eventName.equals("game_end")) {
                    return;
                }
                JSONObject jsonObject = array.getJSONObject(1);
                thinkingSdk.track(eventName, jsonObject);
            } else {
                if (array.length() == 1) {
                    String eventName = array.getString(0);
                    thinkingSdk.track(eventName);
                }
            }
        } catch (Exception e) {
            Log.e("ThinkingAnalytics", e.toString());
        }
        Log.e("ThinkingAnalytics", "game track:" + params);
        debugLog("game track:" + params);
    }


    /**
     * The text must be a JSON object, and its keys overwrite the matching user properties.
     */
    public static void userSet(String info) {
        if (thinkingSdk == null) {
            return;
        }
        Log.e("ThinkingAnalytics", "userSet:" + info);
        debugLog("userSet:" + info);
        try {
            JSONObject json = new JSONObject(info);
            thinkingSdk.user_set(json);
        } catch (Exception e) {
            Log.e("ThinkingAnalytics", e.toString());
        }
    }

    /**
     * The parsed object is passed to user_add, so its values go to the SDK's additive
     * user-property call rather than replacing properties.
     */
    public static void userAdd(String info) {
        if (thinkingSdk == null)
            return;
        Log.e("ThinkingAnalytics", "userAdd:" + info);
        debugLog("userAdd:" + info);
        try {
            JSONObject json = new JSONObject(info);
            thinkingSdk.user_add(json);
        } catch (Exception e) {
            Log.e("ThinkingAnalytics", e.toString());
        }
    }

    public static void adTrack(String eventName, String adType, String situation) {
        if (thinkingSdk == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ad_type", adType);
            // ad_situation is added only for non-Banner ads and only on ad_show or ad_show_end.
            // ("ad_show", "Reward", "revive") sends ad_type and ad_situation, while ("ad_click",
            // "Reward", "revive") sends only ad_type. A null adType throws here, and the catch
            // below logs it.
            if (!adType.equals("Banner")) {
                if (eventName.equals("ad_show") || eventName.equals("ad_show_end")) {
                    jsonObject.put("ad_situation", situation);
                }
            }
            thinkingSdk.track(eventName, jsonObject);
            Log.e("ThinkingAnalytics", eventName + ":" + jsonObject.toString());

            debugLog(eventName + ":" + jsonObject.toString());
        } catch (Exception e) {
            Log.e("ThinkingAnalytics", e.toString());
        }
    }


    // 调试输出，目前不做任何处理
    public static void debugLog(String message) {
    }
}
