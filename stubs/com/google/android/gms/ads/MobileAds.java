// Stand-in for the Google Mobile Ads SDK (not rebuilt): there is no ad service to start.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    /**
     * Starts nothing here.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
