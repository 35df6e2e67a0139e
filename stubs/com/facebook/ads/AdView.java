// Stand-in for Facebook Audience Network (an ad service): no network, no real ads.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * A banner: a small solid placeholder with the word "Ad".
 */
public class AdView extends TextView implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setText("Ad");
        setBackgroundColor(0xFFFFE082);
    }

    /**
     * Does nothing; the real one requests a banner over the network.
     */
    public void loadAd() {
    }
}
