/*
 * Checks the moreapps screen. It shows one row per more_apps_info entry, and a tap on a row opens
 * that app's store page. next opens MainActivity after each network's interstitial, even when the
 * admob interstitial id is empty. Choices are trimmed and matched ignoring case, and an empty or
 * unknown choice leaves next without effect. open builds the screen and idles so posted work runs
 * first.
 */
package com.brilera.standoffapk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    private moreapps open() {
        moreapps list = Robolectric.buildActivity(moreapps.class).setup().get();
        SavedConfig.idle();
        return list;
    }

    @Test
    public void listShowsARowPerAppAndARowTapOpensItsStorePage() throws Exception {
        JSONArray apps = SavedConfig.save("admob").getJSONObject("ads").getJSONArray("more_apps_info");
        moreapps list = open();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // getChildCount counts only laid-out rows, so this holds only while every entry fits on
        // screen.
        assertEquals(apps.length(), rows.getChildCount());
        TextView name = rows.getChildAt(1).findViewById(R.id.name);
        assertEquals(apps.getJSONObject(1).getString("name"), name.getText().toString());

        // Row 1 is used so the started link must match that row's app, not just the first one.
        rows.getChildAt(1).performClick();
        Intent store = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + apps.getJSONObject(1).getString("package_name"), store.getDataString());
    }

    @Test
    public void nextOpensTheMainScreenAfterEachNetworksInterstitial() throws Exception {
        for (String network : new String[] {"admob", "facebook", "yandex", "unity", "vungle"}) {
            SavedConfig.save(network);
            moreapps list = open();
            list.findViewById(R.id.next).performClick();
            SavedConfig.idle();
            assertEquals(network, MainActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
            // isFinishing shows that the list closed itself after starting MainActivity.
            assertTrue(network, list.isFinishing());
        }
    }

    @Test
    public void nextStillOpensTheMainScreenWhenTheAdmobInterstitialFailedToLoad() throws Exception {
        SavedConfig.save("admob");
        // With an empty admob_inter id, the interstitial fails to load. next is checked without
        // idling, so MainActivity must start at once.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("admob_inter", "").apply();
        moreapps list = open();
        list.findViewById(R.id.next).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    @Test
    public void choicesAreTrimmedAndCaseBlindAndAnEmptyOrUnknownOneDoesNothing() throws Exception {
        for (String choice : new String[] {" AdMob ", "", "other"}) {
            SavedConfig.save(choice);
            moreapps list = open();
            list.findViewById(R.id.next).performClick();
            SavedConfig.idle();
            // For example, " AdMob " trims to a match for admob, so the screen finishes and starts
            // an activity. Both "" and "other" leave it open with nothing started.
            boolean chosen = !choice.trim().isEmpty() && !choice.equals("other");
            assertEquals(choice, chosen, list.isFinishing());
            assertEquals(choice, chosen, shadowOf(list).getNextStartedActivity() != null);
        }
    }
}
