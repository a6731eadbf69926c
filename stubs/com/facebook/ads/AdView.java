package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/** Stand-in for an Audience Network banner: an empty layout that never serves an ad. */
public class AdView extends RelativeLayout {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
