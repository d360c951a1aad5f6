// Stand-in for the library's implementation base: keeps its config, says whether it is supported.
package unnamed;

public abstract class BaseImplementation {
    public final ImplementationConfig config;

    public BaseImplementation(ImplementationConfig config) {
        this.config = config;
    }

    public abstract boolean isSupported();
}
