/*
 * Checks the app's start end to end. A local HTTP server serves the config, and the splash is
 * created. The test then waits until the download has saved its results and compares them with the
 * config. Last, it steps the main looper across the splash's five-second delay. The config URL
 * property is read before serve replaces it and is restored after the class.
 */
package com.brilera.standoffapk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import us.pelveno.myadslibrary.TinyDB;

/**
 * The app's start: the Application downloads the config, the splash opens the list after 5 s.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static HttpServer server;
    private static String configUrl;

    @BeforeClass
    public static void serveConfig() throws Exception {
        // Read before serve overwrites it, so stopServer can put the earlier value back for later
        // test classes.
        configUrl = System.getProperty("ads.config.url");
        server = SavedConfig.serve(SavedConfig.text());
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        System.setProperty("ads.config.url", configUrl);
    }

    @Test
    public void startSavesTheConfigAndOpensTheListAfterFiveSeconds() throws Exception {
        // Taken before setup so the delay is measured from the splash's creation, not from when
        // the checks run.
        long created = SystemClock.uptimeMillis();
        splash splash = Robolectric.buildActivity(splash.class).setup().get();
        TinyDB tinyDB = new TinyDB(RuntimeEnvironment.getApplication());
        // A non-empty mdata is taken as the sign that the download has finished. The loop polls
        // for up to five seconds.
        SavedConfig.idleUntil(() -> !tinyDB.getString("mdata").isEmpty());

        JSONObject config = new JSONObject(SavedConfig.text());
        JSONObject ads = config.getJSONObject("ads");
        // Only these four ad keys are compared, and each saved preference must equal the config's
        // string for that key.
        for (String key : new String[] {"interstisial_network_choice", "reward_network_choice", "admob_inter", "vungle_reward"}) {
            assertEquals(key, ads.getString(key), PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString(key, ""));
        }
        // The lists are compared as JSON text, so the saved value must match org.json's toString
        // of the same array.
        assertEquals(ads.getJSONArray("more_apps_info").toString(), tinyDB.getString("data"));
        assertEquals(config.getJSONArray("my_data").toString(), tinyDB.getString("mdata"));

        // The 5 s count from the splash's creation; its setup has already moved the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 4900 - SystemClock.uptimeMillis()));
        // At 4.9 s nothing has started yet. For example, if setup took 300 ms, the idle above
        // advances 4600 ms.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // 200 ms more crosses the 5 s mark, so the delayed start must have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(moreapps.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
