// Stand-in for the ads SDK's server-side flag definitions.
package unnamed;

public final class RemoteFlags {
    public static final Flag BACKGROUND_LOAD = new Flag("background_load", false);
}
