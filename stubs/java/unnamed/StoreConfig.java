// Stand-in for the component's store config type.
package unnamed;

public class StoreConfig {
}
