// Stand-in for Facebook Audience Network (an ad service): no network, no real ads.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends LoadableAd<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    @Override
    void reportShown(InterstitialAdListener listener) {
        // Reports closing at once with nothing shown, unlike the real ad.
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }
}
