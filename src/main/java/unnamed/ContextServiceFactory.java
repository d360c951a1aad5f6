package unnamed;

import android.content.Context;

/**
 * Factory producing a {@link ContextService} from its dependencies.
 */
public final class ContextServiceFactory implements nh6 {

    public final ai6 contextSupplier;
    public final ai6 configSupplier;
    public final ai6 settingsSupplier;
    public final ai6 executorSupplier;

    public ContextServiceFactory(ai6 contextSupplier, ai6 configSupplier, ai6 settingsSupplier, ai6 executorSupplier) {
        this.contextSupplier = contextSupplier;
        this.configSupplier = configSupplier;
        this.settingsSupplier = settingsSupplier;
        this.executorSupplier = executorSupplier;
    }

    @Override
    public final Object a() {
        Context context = (Context)contextSupplier.a();
        ConfigHolder configHolder = ((ConfigProvider)configSupplier).provideConfig();
        SettingsHolder settingsHolder = (SettingsHolder)settingsSupplier.a();
        ExecutorHolder executorHolder =
                ExecutorsHolder.executor;
        vh6.b(executorHolder);

        return new ContextService(context, configHolder, settingsHolder, executorHolder);
    }
}
