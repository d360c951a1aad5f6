/*
 * Immutable holder that pairs a name and an enabled flag with a long timestamp.
 */
package unnamed;

public final class NamedTimestamp {
    public final long timestamp;
    public final boolean enabled;
    public final String name;

    public NamedTimestamp(String name, boolean enabled, long timestamp) {
        this.name = name;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
