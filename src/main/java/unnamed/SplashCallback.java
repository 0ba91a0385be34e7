package unnamed;

/**
 * Told how the splash ad goes: loaded (about to show), then finished.
 */
public interface SplashCallback {
    void onLoaded();

    void onFinished();
}
