// Stand-in for the ads SDK's context-bound service: holds what its factory gives it.
package unnamed;

import android.content.Context;

public class ContextService {
    public final Context context;
    public final ConfigHolder config;
    public final SettingsHolder settings;
    public final ExecutorHolder executor;

    public ContextService(Context context, ConfigHolder config, SettingsHolder settings, ExecutorHolder executor) {
        this.context = context;
        this.config = config;
        this.settings = settings;
        this.executor = executor;
    }
}
