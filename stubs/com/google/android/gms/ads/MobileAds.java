package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the AdMob SDK: nothing is started and no ad is ever served. */
public class MobileAds {
    public static void initialize(Context context) {
    }
}
