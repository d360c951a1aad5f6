// Stand-in for the ads SDK's service built from a component and an executor.
package unnamed;

public class ServiceImpl {
    public final BaseComponent component;
    public final ExecutorHolder executor;

    public ServiceImpl(BaseComponent component, ExecutorHolder executor) {
        this.component = component;
        this.executor = executor;
    }
}
