/*
 * Places ads from the com.facebook.ads library in an activity. Banners of height 90 or 50 go into
 * the view with id banner_container, and an interstitial is loaded and shown later.
 * showFbInterstitialAd uses the ad created by loadFbInterstitialAd, so that call must come first.
 * The ad is shown only once it has loaded; before that the call does nothing.
 */
package com.calvezo.labeldesign.labelmakerpro.AdsLib;

import android.app.Activity;
import android.view.ViewGroup;

import com.calvezo.labeldesign.labelmakerpro.R;
import com.calvezo.labeldesign.labelmakerpro.constant_value;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

public class AdsHelper {
    Activity activity;
    InterstitialAd interstitialAd;

    public AdsHelper(Activity activity) {
        this.activity = activity;
    }

    public void showBanner() {
        showBanner(AdSize.BANNER_HEIGHT_90);
    }

    public void showBannerSmall() {
        showBanner(AdSize.BANNER_HEIGHT_50);
    }

    private void showBanner(AdSize adSize) {
        AdView adView = new AdView(activity, constant_value.bnr_fb, adSize);
        // The activity's layout must contain banner_container, and each call adds one more banner
        // to it.
        ViewGroup container = activity.findViewById(R.id.banner_container);
        container.addView(adView);
        adView.loadAd();
    }

    public void loadFbInterstitialAd() {
        interstitialAd = new InterstitialAd(activity, constant_value.int_fb);
        interstitialAd.loadAd();
    }

    public void showFbInterstitialAd() {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }
}
