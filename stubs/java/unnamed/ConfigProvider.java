// Stand-in for the ads SDK's config module: a provider whose value is provideConfig().
package unnamed;

import javax.inject.Provider;

public interface ConfigProvider extends Provider {
    ConfigHolder provideConfig();

    @Override
    default Object get() {
        return provideConfig();
    }
}
