/*
 * Clears a system property and returns an empty string whether or not clearing throws.
 */
package unnamed;

public final class SystemPropertyUtils {

    public static String clearProperty(String key) {
        try {
            System.clearProperty(key);
            return "";
        } catch (Throwable th) {
            return "";
        }
    }
}
