// Stand-in for the Google Mobile Ads SDK (not rebuilt): a banner is a plain view that a layout
// holds; no ad service is reached, so it only shows its background.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads nothing here.
     */
    public void loadAd(AdRequest request) {
    }
}
