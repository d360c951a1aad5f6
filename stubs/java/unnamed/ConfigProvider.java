// Stand-in for the ads SDK's config module: a provider whose value is provideConfig().
package unnamed;

public interface ConfigProvider extends ai6 {
    ConfigHolder provideConfig();

    @Override
    default Object a() {
        return provideConfig();
    }
}
