// Stand-in for the ads SDK's client component registry.
package unnamed;

public final class ClientComponents {
    private static final DisplayUtils DISPLAY_UTILS = new DisplayUtils();

    public static DisplayUtils displayUtils() {
        return DISPLAY_UTILS;
    }
}
