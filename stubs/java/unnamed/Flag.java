// Stand-in for the ads SDK's flag handle: a named flag with a default, read from the shared flag store.
package unnamed;

public class Flag {
    public final String key;
    public final Object defaultValue;

    public Flag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return FlagRegistry.getInstance().getValue(this);
    }
}
