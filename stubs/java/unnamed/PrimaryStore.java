// Stand-in for the component's first store type.
package unnamed;

public class PrimaryStore {
}
