/*
 * Ad channel that shows reward videos and interstitials through the ad helpers and keeps a bottom
 * banner refreshed. showBanner starts a Timer that fires at once and then every 30 seconds; each
 * tick posts updateBanner to the UI thread, which creates the container and BannerAd on first use
 * and loads or hides the banner according to two config switches. hideBanner stops the refresh and
 * hides the container.
 */
package com.braravia.helper;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garrilix.ad.msdk.presenter.InterstitialAdPreloader;
import com.garrilix.common.bean.RewardVideoParam;
import com.garrilix.common.model.AppConfigModel;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.AdLoader;
import unnamed.BannerAd;
import unnamed.BaseAdChannel;
import unnamed.RewardHelper;

/**
 * MSDK广告对象
 */
public class MsdkAdChannel extends BaseAdChannel {

    private FrameLayout bannerContainer = null;
    private BannerAd bannerAd;
    private Timer refreshTimer = new Timer();
    private boolean bannerScheduled;

    ///<summary>
    /// 播放视频广告
    ///</summary>
    @Override
    public void showVideo(String adType) {
        Log.e("AdHelper", "showVideo:" + adType);
        // The id must be numeric or parseInt throws NumberFormatException; the same number serves
        // as type and position, e.g. "20118" gives type 20118 and position 20118.
        int type = Integer.parseInt(adType);
        RewardVideoParam rewardVideoParam = new RewardVideoParam();
        rewardVideoParam.setType(type);
        rewardVideoParam.setPosition(type);
        if(type == 20118 || type == 20119) {
            RewardHelper.show(activity, rewardVideoParam);
        } else {
            RewardHelper.show(activity, rewardVideoParam);
        }
    }

    @Override
    public void showInterstitial(String adType) {
        if(!PlatformHelper.isRedVersion()) return; // 非红包版本不弹插屏
        InterstitialAdPreloader.INSTANCE
                .showInterstitial(1002, activity);
    }


    @Override
    public void showBanner(int bannerPosition) {
        if(!PlatformHelper.isRedVersion()) return; // 非红包版本不显示Banner
        if(bannerScheduled) return; // already refreshing until hideBanner

        bannerScheduled = true;
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                onRefreshTick();
            }
        }, 0, 30 * 1000);
    }

    private void onRefreshTick(){
        // Runs on the Timer thread; the flag check skips a tick that fires after hideBanner has
        // cleared it.
        if(!bannerScheduled) return;
        activity.runOnUiThread(() -> updateBanner());
    }

    private void updateBanner() {
        if(bannerContainer == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            bannerContainer = new FrameLayout(activity);
            activity.addContentView(bannerContainer, params);
        }

        if(bannerAd == null) {
            bannerAd = new BannerAd();
            bannerAd.setKey("常驻Banner");
        }

        // The banner loads only while getAdXxlSwitch returns 1 and the dialog bottom switch is on;
        // otherwise the container is hidden but kept for later ticks.
        if (AppConfigModel.appConfigBean.getAdXxlSwitch() == 1 && AppConfigModel.appConfigBean.isDialog_bottom_ad_switch()){
            bannerContainer.setVisibility(View.VISIBLE);
            AdLoader.loadBanner(activity, bannerContainer, bannerAd);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideBanner() {
        bannerScheduled = false;
        refreshTimer.cancel();
        // a cancelled Timer cannot schedule again
        refreshTimer = new Timer();
        if(bannerContainer != null)
        bannerContainer.setVisibility(View.GONE);
    }

}
