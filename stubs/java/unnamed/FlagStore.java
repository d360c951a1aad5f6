// Stand-in for the ads SDK's flag store singleton (one store shared with FlagRegistry).
package unnamed;

public final class FlagStore extends FlagRegistry {
    private static final FlagStore INSTANCE = new FlagStore();

    public static FlagStore getInstance() {
        return INSTANCE;
    }
}
