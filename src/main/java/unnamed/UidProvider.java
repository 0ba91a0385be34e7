package unnamed;

/**
 * The user id the server gave this device, kept in the settings.
 */
public class UidProvider {
    private static final String KEY_UID = "KEY_UID";
    private static final UidProvider INSTANCE = new UidProvider();

    public static UidProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Empty until the server has given one.
     */
    public String getUid() {
        return ConfigStore.getString(KEY_UID, "");
    }

    public void setUid(String uid) {
        // A null uid is stored as empty, the same as having none.
        ConfigStore.putString(KEY_UID, uid == null ? "" : uid);
    }

    /**
     * Forgets the uid; the next config load gets a new one from the server.
     */
    public void clear() {
        // Clearing writes an empty string and does not remove the key.
        setUid("");
    }
}
