package unnamed;

import android.os.SystemClock;

public class ClickUtils {
    private static final long INTERVAL = 500;
    /**
     * Starting one interval back lets even a click at uptime 0 through.
     */
    private static long lastClick = -INTERVAL;

    /** False for a click within 500 ms after the last accepted one (a clock that went back counts as later). */
    public static boolean isValidClick() {
        long now = SystemClock.uptimeMillis();
        // Example: clicks at 1000, 1300 and 1600 ms: 1300 is refused, 1600 passes because only
        // accepted clicks move lastClick.
        if (now >= lastClick && now - lastClick < INTERVAL) {
            return false;
        }
        lastClick = now;
        return true;
    }
}
