package us.pelveno.myadslibrary;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * String store on the default SharedPreferences, where AdsManager keeps its settings too.
 */
public class TinyDB {
    private final SharedPreferences preferences;

    public TinyDB(Context context) {
        // This is the same file the ad settings use, so keys such as "data" and "mdata" share one
        // namespace with them.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Returns the saved value, or an empty string when the key was never saved.
     */
    public String getString(String key) {
        // So a missing key and a saved empty string look the same to callers.
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply() updates memory at once, so a read right after sees the value; the disk write
        // follows in the background.
        preferences.edit().putString(key, value).apply();
    }
}
