package unnamed;

import android.os.SystemClock;

public class ClickUtils {
    private static final long INTERVAL = 500;
    private static long lastClick = -INTERVAL;

    /**
     * False for a click within 500 ms of the last accepted one.
     */
    public static boolean isValidClick() {
        long now = SystemClock.uptimeMillis();
        if (now - lastClick < INTERVAL) {
            return false;
        }
        lastClick = now;
        return true;
    }
}
