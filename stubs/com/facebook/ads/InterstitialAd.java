package com.facebook.ads;

import android.content.Context;

/** Stand-in for an Audience Network interstitial: it never loads, so it never shows. */
public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
