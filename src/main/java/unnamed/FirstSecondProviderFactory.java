package unnamed;

/**
 * Factory producing a {@link ServiceImpl} from its dependencies.
 */
public final class FirstSecondProviderFactory implements nh6 {

    public final ai6 componentSupplier;
    public final ai6 executorSupplier;

    public FirstSecondProviderFactory(ai6 componentSupplier, ai6 executorSupplier) {
        this.componentSupplier = componentSupplier;
        this.executorSupplier = executorSupplier;
    }

    @Override
    public final Object a() {
        BaseComponent firstComponent =
                (BaseComponent)componentSupplier.a();
        ExecutorHolder executorHolder =
                ExecutorsHolder.executor;
        vh6.b(executorHolder);

        return new ServiceImpl(firstComponent, executorHolder);
    }
}
