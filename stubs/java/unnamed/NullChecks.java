// Stand-in for the Kotlin runtime's null-check intrinsics used by the I/O library.
package unnamed;

public final class NullChecks {
    public static void checkParameterIsNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
