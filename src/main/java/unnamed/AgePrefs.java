/*
 * Writes the age text under "age" in the private "profile" preferences file, which AvatarPrefs
 * shares; apply saves in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the age that the profile setup saves.
 */
public class AgePrefs {
    private final SharedPreferences prefs;

    public AgePrefs(Context context) {
        prefs = context.getSharedPreferences("profile", Context.MODE_PRIVATE);
    }

    public void saveAge(String value) {
        prefs.edit().putString("age", value).apply();
    }
}
