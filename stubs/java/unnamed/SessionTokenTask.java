// Stand-in for the ads SDK's session token signal task: each call makes a fresh random token.
package unnamed;

import java.util.UUID;
import java.util.concurrent.Callable;

public enum SessionTokenTask implements Callable<String> {
    INSTANCE;

    @Override
    public String call() {
        return UUID.randomUUID().toString();
    }
}
