// Stand-in for Facebook Audience Network (an ad service): no network, no real ads.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends LoadableAd<NativeAdListener> {
    public NativeBannerAd(Context context, String placementId) {
        super(placementId);
    }
}
