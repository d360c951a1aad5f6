/*
 * Writes the user's name under "name" in the private "profile" preferences file. SetupPrefs uses
 * the same file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the user name that the profile setup saves.
 */
public class NamePrefs {
    private final SharedPreferences prefs;

    public NamePrefs(Context context) {
        prefs = context.getSharedPreferences("profile", Context.MODE_PRIVATE);
    }

    public void saveName(String value) {
        // apply() writes asynchronously. The name is visible in memory right away but may not be
        // on disk yet.
        prefs.edit().putString("name", value).apply();
    }
}
