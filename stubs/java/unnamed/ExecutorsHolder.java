// Stand-in for the ads SDK's shared background executor (daemon threads).
package unnamed;

import java.util.concurrent.Executors;

public final class ExecutorsHolder {
    public static final ExecutorHolder executor = new ExecutorHolder(Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ads-background");
        thread.setDaemon(true);
        return thread;
    }));
}
