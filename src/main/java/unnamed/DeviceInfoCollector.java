package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.garrilix.common.app.AppHolder;

import java.util.Map;
import java.util.TreeMap;

/**
 * What the server is told about this device.
 */
public class DeviceInfoCollector {
    private static Map<String, String> info;

    public static String getVersionName() {
        try {
            // An empty string is returned if the package lookup fails.
            return AppHolder.instance.getPackageManager().getPackageInfo(AppHolder.instance.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Device id, model, system version and app version, gathered once.
     */
    public static synchronized Map<String, String> collect() {
        if (info == null) {
            // A TreeMap keeps keys sorted: device_id, model, os_version, version.
            info = new TreeMap<>();
            String androidId = Settings.Secure.getString(AppHolder.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
            // A missing Android id is sent as an empty string.
            info.put("device_id", androidId == null ? "" : androidId);
            info.put("model", Build.MODEL);
            info.put("os_version", Build.VERSION.RELEASE);
            info.put("version", getVersionName());
            Logger.d("DeviceInfoCollector", "collect: " + info);
        }
        // Callers get the cached map itself, gathered on the first call.
        return info;
    }
}
