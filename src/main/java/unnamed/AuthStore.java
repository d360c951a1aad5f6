/*
 * Each writer builds its entry name by plain concatenation of a slot word with the caller's key
 * and numbers, then writes one string through apply. The six slots differ only in that word and in
 * which parts they take.
 */
package unnamed;

import android.content.Context;

/**
 * Stores the authentication values as given: each in the preferences file named by the caller,
 * under its slot and the entry key the caller builds.
 */
public class AuthStore {

    private static void store(Context context, String file, String entry, String value) {
        // A null value removes the entry, as putString does with null.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(entry, value).apply();
    }

    public static void writeFirst(String value, String file, String key, Context context, int code, int suffix) {
        // writeFirst(v, "f", "tok", ctx, 12, 3) writes entry "firsttok123"; code and suffix are
        // joined without a separator, so (1, 23) names the same entry.
        store(context, file, "first" + key + code + suffix, value);
    }

    public static void writeSecond(String value, String file, String key, Context context, int code, int suffix) {
        store(context, file, "second" + key + code + suffix, value);
    }

    public static void writeThird(String value, String file, String key, Context context, int code, int suffix) {
        store(context, file, "third" + key + code + suffix, value);
    }

    public static void writeFourth(String value, String file, String key, Context context, int code, int suffix) {
        store(context, file, "fourth" + key + code + suffix, value);
    }

    public static void writeFifth(String value, String file, Context context, int code, int suffix) {
        store(context, file, "fifth" + code + suffix, value);
    }

    public static void writeSixth(String value, String file, String key, Context context) {
        store(context, file, "sixth" + key, value);
    }
}
