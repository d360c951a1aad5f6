// Stand-in for the ads SDK's listening executor: runs what it is given on its executor, submit returns a PendingResult.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class ExecutorHolder implements Executor {
    private final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    public PendingResult submit(Callable<?> task) {
        PendingResult result = new PendingResult(task);
        executor.execute(result);
        return result;
    }
}
