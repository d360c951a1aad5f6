// Stand-in for the ads SDK's client config type.
package unnamed;

public class ConfigHolder {
}
