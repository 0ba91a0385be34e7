// Stand-in for the Unity engine's DeviceLog (Unity is not served): writes to the Android log.
package com.unity3d.splash.services.core.log;

import android.util.Log;

public class DeviceLog {

    public static void exception(String message, Exception exception) {
        Log.e("UnityAds", message, exception);
    }
}
