package us.pelveno.myadslibrary;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import com.vungle.warren.InitCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

/**
 * The Application: keeps its context for the static getContext(), starts the config download and
 * initializes Vungle with the app id saved by an earlier download.
 */
public class appl extends Application {
    private static Context context;

    /**
     * Null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getContext() is non-null for the rest of startup.
        context = getApplicationContext();
        AdsManager.retrieve_data();
        // The download started above finishes later, so this reads the id saved by an earlier
        // start. On a first start it is an empty string.
        String appId = PreferenceManager.getDefaultSharedPreferences(context).getString("vungle_appid", "");
        Vungle.init(appId, context, new InitCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(VungleException exception) {
            }
        });
    }
}
