package unnamed;

/**
 * A screen's ad presenter, told of the screen's lifecycle.
 */
public abstract class BasePresenter {

    public void loadSplashAd() {
    }

    /**
     * Every hook is empty; a presenter overrides only those it needs.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
