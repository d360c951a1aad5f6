// Stand-in for the dependency-injection runtime's preconditions (obfuscated vh6): b = non-null provision check.
package unnamed;

public final class vh6 {
    public static <T> T b(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable provider");
        }
        return reference;
    }
}
