// Stand-in for Facebook Audience Network (an ad service): no network, no real ads.
package com.facebook.ads;

public class AdSettings {
    /**
     * Every ad of the stand-in is a test ad already.
     */
    public static void addTestDevice(String deviceHash) {
    }
}
