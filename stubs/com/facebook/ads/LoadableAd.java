// Stand-in for Facebook Audience Network (an ad service): no network, no real ads.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * What the interstitial, rewarded and native ads share: an empty placement id fails to load, any
 * other is filled. Callbacks are posted to the main looper and go to the listener held when they
 * run.
 */
public abstract class LoadableAd<L extends AdListener> implements Ad {
    private final String placementId;
    L listener;
    boolean loaded;

    LoadableAd(String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        loadAd();
    }

    public void loadAd() {
        post(() -> {
            // Any non-empty id fills, while the real network can still return no fill.
            loaded = !placementId.isEmpty();
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError("No fill"));
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Shows a loaded ad once: the subclass reports it to the listener held at that time.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        post(() -> {
            if (listener != null) {
                reportShown(listener);
            }
        });
        return true;
    }

    void reportShown(L listener) {
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public class LoadConfig {
        private L listener;

        public LoadConfig withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
