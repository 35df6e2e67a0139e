// Stand-in for Facebook Audience Network (an ad service): no network, no real ads.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends LoadableAd<RewardedVideoAdListener> {
    public RewardedVideoAd(Context context, String placementId) {
        super(placementId);
    }

    @Override
    void reportShown(RewardedVideoAdListener listener) {
        // Completes at once with no video played, unlike the real ad.
        listener.onRewardedVideoCompleted();
        listener.onRewardedVideoClosed();
    }
}
