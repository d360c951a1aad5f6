/*
 * Dagger factory whose get builds a new ServiceImpl on every call. It casts the component
 * provider's value to BaseComponent and takes the executor from the static
 * ExecutorsHolder.executor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory producing a {@link ServiceImpl} from its dependencies.
 */
public final class FirstSecondProviderFactory implements Factory {

    public final Provider componentSupplier;
    public final Provider executorSupplier;

    public FirstSecondProviderFactory(Provider componentSupplier, Provider executorSupplier) {
        this.componentSupplier = componentSupplier;
        this.executorSupplier = executorSupplier;
    }

    @Override
    public final Object get() {
        BaseComponent firstComponent =
                (BaseComponent)componentSupplier.get();
        ExecutorHolder executorHolder =
                ExecutorsHolder.executor;
        // Throws when the static executor is null, so ServiceImpl is never constructed with a null
        // executor.
        Preconditions.checkNotNullFromProvides(executorHolder);

        return new ServiceImpl(firstComponent, executorHolder);
    }
}
