// Stand-in for Facebook Audience Network (an ad service): no network, no real ads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_120
    }

    /**
     * The rendered native ad: a small solid placeholder with the word "Ad".
     */
    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        // Ignores the ad; the real view shows its content.
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setBackgroundColor(0xFFFFE082);
        return view;
    }
}
