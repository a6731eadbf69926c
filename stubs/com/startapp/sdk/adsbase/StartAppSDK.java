package com.startapp.sdk.adsbase;

import android.content.Context;

/** Stand-in for the StartApp SDK: nothing is started and no ad is ever served. */
public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
