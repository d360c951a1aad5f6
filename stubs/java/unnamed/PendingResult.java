// Stand-in for the ads SDK's listenable future: a FutureTask over the given work.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class PendingResult extends FutureTask<Object> {
    public PendingResult(Callable<?> task) {
        super(() -> task.call());
    }
}
