// Stand-in for the data-binding runtime's default component (DataBindingUtil.getDefaultComponent): none unless one is set.
package unnamed;

public class BindingComponents {
    private static DataBindingComponent defaultComponent;

    public static DataBindingComponent defaultComponent() {
        return defaultComponent;
    }
}
