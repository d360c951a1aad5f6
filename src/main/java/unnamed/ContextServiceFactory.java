/*
 * Dagger factory whose get builds a new ContextService on every call. The context and settings
 * come from their providers' get. The config comes from casting the config provider to
 * ConfigProvider and calling provideConfig. The executor is read from the static
 * ExecutorsHolder.executor.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory producing a {@link ContextService} from its dependencies.
 */
public final class ContextServiceFactory implements Factory {

    public final Provider contextSupplier;
    public final Provider configSupplier;
    public final Provider settingsSupplier;
    public final Provider executorSupplier;

    public ContextServiceFactory(Provider contextSupplier, Provider configSupplier, Provider settingsSupplier, Provider executorSupplier) {
        this.contextSupplier = contextSupplier;
        this.configSupplier = configSupplier;
        this.settingsSupplier = settingsSupplier;
        this.executorSupplier = executorSupplier;
    }

    @Override
    public final Object get() {
        Context context = (Context)contextSupplier.get();
        ConfigHolder configHolder = ((ConfigProvider)configSupplier).provideConfig();
        SettingsHolder settingsHolder = (SettingsHolder)settingsSupplier.get();
        ExecutorHolder executorHolder =
                ExecutorsHolder.executor;
        // Throws if the static executor is still null, so get fails before any ContextService is
        // constructed.
        Preconditions.checkNotNullFromProvides(executorHolder);

        return new ContextService(context, configHolder, settingsHolder, executorHolder);
    }
}
