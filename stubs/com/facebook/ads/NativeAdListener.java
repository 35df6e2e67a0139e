// Stand-in for Facebook Audience Network (an ad service): no network, no real ads.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
