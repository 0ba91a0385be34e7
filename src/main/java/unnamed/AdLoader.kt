package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative

/**
 * Loads GroMore banners and native feed ads into a container, replacing what it held; without an
 * activity or a container nothing is loaded.
 */
object AdLoader {

    @JvmStatic
    fun loadBanner(activity: Activity?, container: ViewGroup?, bannerAd: BannerAd) {
        if (activity == null || container == null) return
        // The slot is named by the placement's key.
        val ad = GMBannerAd(activity, bannerAd.key)
        // A failed load never reaches show, so the container keeps what it held.
        ad.loadAd(GMAdSlotBanner.Builder().setImageAdSize(320, 50).build(), object : GMBannerAdLoadCallback {
            override fun onAdLoaded() = show(container, ad.bannerView)
        })
    }

    @JvmStatic
    fun loadNativeFeed(activity: Activity?, container: ViewGroup?, bean: NativeFeedBean) {
        if (activity == null || container == null) return
        val ad = GMUnifiedNativeAd(activity, bean.module_type)
        ad.loadAd(GMAdSlotNative.Builder().setImageAdSize(300, 150).build(), object : GMNativeAdLoadCallback {
            // Only the first ad is shown; an empty list leaves the container unchanged.
            override fun onAdLoaded(ads: List<GMNativeAd>) = show(container, ads.firstOrNull()?.expressView)
        })
    }

    /**
     * The old content is removed only once a new view exists.
     */
    private fun show(container: ViewGroup, view: View?) {
        view ?: return
        container.removeAllViews()
        container.addView(view)
    }
}
