/*
 * For each banner network choice, checks that loadBannerAd adds exactly one view to the given
 * layout, and that an unknown choice adds none.
 */
package com.brilera.standoffapk;

import static org.junit.Assert.assertEquals;

import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import us.pelveno.myadslibrary.AdsManager;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    @Test
    public void eachNetworksBannerGoesIntoTheLayoutAndAnUnknownChoiceAddsNone() throws Exception {
        for (String network : new String[] {"admob", "facebook", "yandex", "unity", "vungle", "other"}) {
            // save sets every key ending in _network_choice to this value and reruns the
            // Application's onCreate before the list is built.
            SavedConfig.save(network);
            moreapps list = Robolectric.buildActivity(moreapps.class).setup().get();
            SavedConfig.idle();
            RelativeLayout layout = new RelativeLayout(list);
            AdsManager.loadBannerAd(list, layout);
            // The second idle lets banners that arrive through posted callbacks add their view
            // before the layout's children are counted.
            SavedConfig.idle();
            assertEquals(network, network.equals("other") ? 0 : 1, layout.getChildCount());
        }
    }
}
