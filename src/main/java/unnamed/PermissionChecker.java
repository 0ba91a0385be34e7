package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.garrilix.common.app.AppHolder;

/**
 * Whether the permissions the app asks for at its first start are still to be asked.
 */
public class PermissionChecker {
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * This is true as soon as one permission is not granted, meaning there is still something to
     * ask. It is false only when all are granted.
     */
    public static boolean check() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(AppHolder.instance, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
