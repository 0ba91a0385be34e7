package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * An ad network behind AdManager. Every call does nothing here; a channel overrides the ads it
 * shows. Its ads load when shown, so they are always ready.
 */
public abstract class BaseAdChannel {
    /**
     * Null until onCreate has run.
     */
    protected Activity activity;
    protected AdListener listener;

    public void init(Context context) {
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void onCreate(Activity activity) {
        this.activity = activity;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onBackPressed() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void initAd() {
    }

    /**
     * Always true here, since ads load when shown; a channel that preloads overrides these.
     */
    public boolean isBannerReady() {
        return true;
    }

    public boolean isVideoReady() {
        return true;
    }

    public void loadVideo() {
    }

    public void loadBanner() {
    }

    public void loadInterstitial() {
    }

    public void loadVideoInterstitial() {
    }

    public void loadNative() {
    }

    public void showBanner(int position) {
    }

    public void hideBanner() {
    }

    public void showOptimizedInter() {
    }

    public void showInterstitial(String situation) {
    }

    public void showVideoInterstitial() {
    }

    public void showNative() {
    }

    public void showVideo(String adType) {
    }

    public void showColdSplash() {
    }

    public void showHotSplash() {
    }
}
