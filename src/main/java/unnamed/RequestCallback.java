package unnamed;

/**
 * Told how the app config load ended.
 */
public interface RequestCallback {
    /**
     * Success and failure each carry a code and a message, so either can be logged.
     */
    void onConfigLoaded(int code, String msg);

    void onConfigError(int code, String msg);
}
