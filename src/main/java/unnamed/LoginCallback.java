package unnamed;

/**
 * Told how a login ended.
 */
public interface LoginCallback {
    void onSuccess();

    /**
     * msg is the failure message passed on unchanged from WeChat or the server.
     */
    void onFail(String msg);
}
