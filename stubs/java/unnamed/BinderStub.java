// Stand-in for the ads SDK's other binder stub base name: the same as BaseBinderStub.
package unnamed;

public abstract class BinderStub extends BaseBinderStub {
    public BinderStub(String descriptor) {
        super(descriptor);
    }
}
