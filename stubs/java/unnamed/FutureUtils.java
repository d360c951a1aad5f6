// Stand-in for the ads SDK's future helpers: getDone reads an already completed future.
package unnamed;

import java.util.concurrent.ExecutionException;

public final class FutureUtils {
    public static Object getDone(PendingResult future) {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                } catch (ExecutionException e) {
                    // Failure becomes IllegalStateException here, whereas Guava's Futures.getDone
                    // throws ExecutionException instead.
                    throw new IllegalStateException(e.getCause());
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
