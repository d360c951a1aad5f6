// Stand-in for the media library's precondition helper (obfuscated hn3): e = checkArgument.
package unnamed;

public final class hn3 {
    public static void e(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
