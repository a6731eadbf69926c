/*
 * Application subclass that, when the process starts, initializes the Google Mobile Ads and
 * StartApp SDKs and switches off StartApp's splash screen and automatic interstitials.
 */
package com.calvezo.labeldesign.labelmakerpro;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class App extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.initialize(this);
        StartAppSDK.init(this, constant_value.startApp_id, false);
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();
    }
}
