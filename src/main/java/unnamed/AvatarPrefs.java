/*
 * Writes the avatar text under "avatar" in the private "profile" file shared with AgePrefs; each
 * save overwrites the last, and apply writes in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the chosen avatar (a preset id or a picked image's path) that the profile setup saves.
 */
public class AvatarPrefs {
    private final SharedPreferences prefs;

    public AvatarPrefs(Context context) {
        prefs = context.getSharedPreferences("profile", Context.MODE_PRIVATE);
    }

    public void saveAvatar(String value) {
        prefs.edit().putString("avatar", value).apply();
    }
}
