package com.brilera.standoffapk;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import us.pelveno.myadslibrary.TinyDB;

/**
 * The stub config (stubs/config/ads/settings.txt), saved as the config download saves it, or
 * served over HTTP on 127.0.0.1.
 */
final class SavedConfig {
    /**
     * Relative to the working directory, so tests must run from the module folder.
     */
    static final File FOLDER = new File("stubs/config");

    static String text() throws IOException {
        return new String(Files.readAllBytes(new File(FOLDER, "ads/settings.txt").toPath()), StandardCharsets.UTF_8);
    }

    /**
     * The stub config with its icon and photo URLs pointing at the files beside it.
     */
    static JSONObject read() throws IOException, JSONException {
        return new JSONObject(text().replace("http://127.0.0.1:8765/", FOLDER.getAbsoluteFile().toURI().toString()));
    }

    /**
     * Saves the stub config with every network choice set to network, then starts the
     * Application again, as the next start of the app finds it.
     */
    static JSONObject save(String network) throws IOException, JSONException {
        JSONObject config = read();
        JSONObject ads = config.getJSONObject("ads");
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        for (Iterator<String> keys = ads.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Non-string values such as more_apps_info are saved as their JSON text.
            editor.putString(key, key.endsWith("_network_choice") ? network : ads.optString(key));
        }
        // apply() updates memory at once, so the onCreate below already reads these values.
        editor.apply();
        TinyDB tinyDB = new TinyDB(RuntimeEnvironment.getApplication());
        tinyDB.putString("data", ads.getJSONArray("more_apps_info").toString());
        tinyDB.putString("mdata", config.getJSONArray("my_data").toString());
        // Runs onCreate again, so Vungle init reads the vungle_appid saved above.
        RuntimeEnvironment.getApplication().onCreate();
        idle();
        return config;
    }

    /**
     * Serves body on 127.0.0.1 at a free port, and points the config URL at it.
     */
    static HttpServer serve(String body) throws IOException {
        // Port 0 lets the system pick a free port; backlog 0 uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ads/settings.txt", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is known, so the reply carries Content-Length rather than chunks.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // A JVM-wide setting; callers restore the earlier value when done.
        System.setProperty("ads.config.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/ads/settings.txt");
        return server;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until done is true, as background threads (the download, Glide) post
     * their results; fails after five seconds.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 100 rounds of 50 ms give the five seconds. Each idle runs what the background threads
        // posted meanwhile.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("not done within five seconds");
        }
    }

    private SavedConfig() {
    }
}
