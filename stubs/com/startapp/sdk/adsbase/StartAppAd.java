package com.startapp.sdk.adsbase;

/** Stand-in for the StartApp SDK: there are no splash or automatic ads to turn off. */
public class StartAppAd {
    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }
}
