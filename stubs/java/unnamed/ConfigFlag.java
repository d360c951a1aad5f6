// Stand-in for the ads SDK's client config flag: a Flag kept in the FlagStore.
package unnamed;

public class ConfigFlag extends Flag {
    public ConfigFlag(String key, Object defaultValue) {
        super(key, defaultValue);
    }
}
