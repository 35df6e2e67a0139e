/*
 * Drives detail_activity for each ad network. The page text and photo come from the last my_data
 * entry, and the download button's dialog closes on OK. The reldown button's reward dialog either
 * just closes or, after a reward, hides reldown. open saves the config for one network, builds the
 * list screen and then the detail screen, and idles so posted ad callbacks run before the checks.
 */
package com.brilera.standoffapk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    /**
     * Opens the list first, as the app does, then the detail screen.
     */
    private detail_activity open(String network) throws Exception {
        SavedConfig.save(network);
        Robolectric.buildActivity(moreapps.class).setup();
        detail_activity detail = Robolectric.buildActivity(detail_activity.class).setup().get();
        SavedConfig.idle();
        return detail;
    }

    private Dialog openRewardDialog(detail_activity detail) {
        detail.findViewById(R.id.reldown).performClick();
        // getLatestDialog returns the most recently shown dialog, so it is read right after the
        // click that opens it.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsTheLastEntryAndTheDownloadDialogClosesOnOk() throws Exception {
        // Index 5 is the sixth entry, and the detail text is expected to come from it. This test
        // builds the detail screen without the list first.
        JSONObject entry = SavedConfig.save("admob").getJSONArray("my_data").getJSONObject(5);
        detail_activity detail = Robolectric.buildActivity(detail_activity.class).setup().get();
        assertEquals(entry.getString("descd"), ((TextView) detail.findViewById(R.id.textdesc)).getText().toString());
        ImageView photo = detail.findViewById(R.id.image);
        // The photo loads in the background, so the main looper runs until a drawable is set.
        SavedConfig.idleUntil(() -> photo.getDrawable() != null);

        detail.findViewById(R.id.download).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rewardDialogCloseOnlyCloses() throws Exception {
        detail_activity detail = open("admob");
        Dialog dialog = openRewardDialog(detail);
        // After btnc, reldown must stay visible because no reward was given.
        dialog.findViewById(R.id.btnc).performClick();
        SavedConfig.idle();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.reldown).getVisibility());
    }

    @Test
    public void rewardOfEachNetworkHidesReldown() throws Exception {
        for (String network : new String[] {"admob", "facebook", "yandex", "unity", "vungle"}) {
            detail_activity detail = open(network);
            Dialog dialog = openRewardDialog(detail);
            // OK shows the reward ad. The idle lets its posted callbacks run before reldown is
            // checked.
            dialog.findViewById(R.id.ok).performClick();
            assertFalse(network, dialog.isShowing());
            SavedConfig.idle();
            assertEquals(network, View.GONE, detail.findViewById(R.id.reldown).getVisibility());
        }
    }

    @Test
    public void nativeAdOfEachNetworkFillsItsPlace() throws Exception {
        for (String network : new String[] {"admob", "facebook", "yandex"}) {
            detail_activity detail = open(network);
            TextView template = detail.findViewById(R.id.my_template);
            int ads = ((ViewGroup) detail.findViewById(R.id.ln)).getChildCount();
            // Only admob fills my_template, which is visible and shows the headline "Ad". For
            // facebook and yandex it stays hidden and empty, and one view is added to ln instead.
            assertEquals(network, network.equals("admob") ? View.VISIBLE : View.GONE, template.getVisibility());
            assertEquals(network, network.equals("admob") ? "Ad" : "", template.getText().toString());
            assertEquals(network, network.equals("admob") ? 0 : 1, ads);
        }
    }
}
