package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Formats a time in the default time zone, e.g. "yyyyMMdd".
     */
    public static String formatDate(long millis, String pattern) {
        // Locale.US keeps the digits ASCII; a new format each call, as SimpleDateFormat is not
        // thread-safe.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }
}
