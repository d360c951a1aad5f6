/*
 * Saves and reads string values in the private "url_config" preferences file. Each setter writes
 * one key. The getters read the register, config and find_user keys, and the online room uses
 * those values as event names. A key that was never set reads as the empty string.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The url-config values, kept in preferences. The online room uses them as its socket event names:
 * register (sent, and the name of its answer), config (login) and find-user (call).
 */
public class LanguageHelper {

    private final SharedPreferences prefs;

    public LanguageHelper(Context context) {
        prefs = context.getSharedPreferences("url_config", Context.MODE_PRIVATE);
    }

    private void put(String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // getter called right after a setter sees the new value.
        prefs.edit().putString(key, value).apply();
    }

    public void setRegisterUrl(String value) {
        put("register", value);
    }

    public void setConfigUrl(String value) {
        put("config", value);
    }

    public void setFindUserUrl(String value) {
        put("find_user", value);
    }

    public void setStopFindUrl(String value) {
        put("stop_find", value);
    }

    public void setStickersUrl(String value) {
        put("stickers", value);
    }

    public String getLanguage() {
        // Reads the "register" key, not a language setting, and returns "" until setRegisterUrl
        // has run.
        return prefs.getString("register", "");
    }

    public String getCloseEventKey() {
        // Returns the same "register" value, so the close event and the register event always
        // share one name.
        return getLanguage();
    }

    public String getLoginEventKey() {
        return prefs.getString("config", "");
    }

    public String getCallEventKey() {
        return prefs.getString("find_user", "");
    }
}
