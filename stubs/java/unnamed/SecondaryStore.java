// Stand-in for the component's second store type.
package unnamed;

public class SecondaryStore {
}
