/*
 * Checks what the config download saves when more_apps_info is an empty array. The network choices
 * are still stored, but the app lists and the ad ids saved after them are not. The changed config
 * is served on a local server, and the config URL property is restored in finally so later tests
 * see the earlier value.
 */
package com.brilera.standoffapk;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import us.pelveno.myadslibrary.AdsManager;

@RunWith(RobolectricTestRunner.class)
public class ConfigDownloadTest {
    @Test
    public void emptyMoreAppsInfoKeepsTheChoicesAndSavesNothingAfterThem() throws Exception {
        JSONObject config = new JSONObject(SavedConfig.text());
        config.getJSONObject("ads").put("more_apps_info", new JSONArray());
        String configUrl = System.getProperty("ads.config.url");
        HttpServer server = SavedConfig.serve(config.toString());
        try {
            // Called directly, so the download runs without any activity being started.
            AdsManager.retrieve_data();
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
            // The test polls until reward_network_choice is present, which shows the download got
            // past the choices.
            SavedConfig.idleUntil(() -> preferences.contains("reward_network_choice"));
            assertEquals("admob", preferences.getString("banner_network_choice", ""));
            assertEquals("admob", preferences.getString("reward_network_choice", ""));
            // Each of these keys must be absent, not merely empty.
            for (String key : new String[] {"data", "mdata", "admob_inter", "vungle_reward"}) {
                assertEquals(key, false, preferences.contains(key));
            }
        } finally {
            server.stop(0);
            System.setProperty("ads.config.url", configUrl);
        }
    }
}
