package com.brilera.standoffapk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import us.pelveno.myadslibrary.TinyDB;

/**
 * The README's start: the Application (which downloads the config from ads.config.url), then the
 * launcher's splash, then after its 5 s the activity it starts; prints the names the list shows.
 * Not part of the test suite: run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The intent a home screen sends. It is null when the manifest declares no launcher
        // activity.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        splash splash = Robolectric.buildActivity(splash.class, launcher).setup().get();
        TinyDB tinyDB = new TinyDB(RuntimeEnvironment.getApplication());
        // Waits for the more-apps list, so the screen opened next has rows to print.
        SavedConfig.idleUntil(() -> !tinyDB.getString("data").isEmpty());
        // Five seconds of looper time run the splash's delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Opened " + next.getComponent().getShortClassName() + ", showing:");
        // The class is taken from the intent, so this prints whatever the splash starts. That
        // activity needs a recycler_view.
        Class<?> screen = Class.forName(next.getComponent().getClassName());
        RecyclerView rows = Robolectric.buildActivity(screen.asSubclass(android.app.Activity.class), next).setup().get().findViewById(R.id.recycler_view);
        // Only rows laid out on screen are printed.
        for (int i = 0; i < rows.getChildCount(); i++) {
            System.out.println("  " + ((TextView) rows.getChildAt(i).findViewById(R.id.name)).getText());
        }
    }
}
