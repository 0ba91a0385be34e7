/*
 * Static facade that stores the application context and current activity and forwards every call
 * to ThinkingAnalyticsHelper. Call init first, then initTrack to create the SDK; events sent
 * before initTrack, including the one fired by onCreate, are dropped by the helper's null checks.
 * onResume and onPause do nothing.
 */
package com.braravia.utils;

import android.app.Activity;
import android.content.Context;

public class TrackManager {
    private static String TAG = "TrackManager";
    public static Activity mActivity;
    public static Context mContext;


    public static void init(Context context) {
        mContext = context;
        ThinkingAnalyticsHelper.init(mContext);

    }

    public static void onCreate(Activity activity) {
        mActivity = activity;
        ThinkingAnalyticsHelper.onActivityCreated(mActivity);
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    /**
     * Creates the SDK through the helper with an empty distinct id, so it needs init to have
     * stored a context beforehand.
     */
    public static void initTrack() {
        ThinkingAnalyticsHelper.initTrack();
    }


    public static void eventTrack(String point) {
        ThinkingAnalyticsHelper.eventTrack(point);
    }

    /**
     * params is the JSON array text that ThinkingAnalyticsHelper.gameTrack expects.
     */
    public static void track(String params) {
        ThinkingAnalyticsHelper.gameTrack(params);
    }


    public static void userSet(String info) {
        ThinkingAnalyticsHelper.userSet(info);
    }

    public static void userAdd(String info) {
        ThinkingAnalyticsHelper.userAdd(info);
    }
}
