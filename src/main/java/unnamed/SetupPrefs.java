/*
 * Records, under "setup_done" in the private "profile" preferences, whether the profile setup was
 * saved. It shares that file with NamePrefs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the flag that the profile setup was saved.
 */
public class SetupPrefs {
    private final SharedPreferences prefs;

    public SetupPrefs(Context context) {
        prefs = context.getSharedPreferences("profile", Context.MODE_PRIVATE);
    }

    public void setFlag(boolean value) {
        // apply() writes asynchronously, but readers of the same file see the flag in memory at
        // once.
        prefs.edit().putBoolean("setup_done", value).apply();
    }
}
