/*
 * Value provider with type id 20 that submits the singleton session token task to its executor
 * holder and returns the pending result.
 */
package unnamed;

public final class SessionTokenProvider implements ValueProvider {
    public final ExecutorHolder delegate;

    public SessionTokenProvider(ExecutorHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final PendingResult provide() {
        return this.delegate.submit(SessionTokenTask.INSTANCE);
    }

    @Override
    public final int getTypeId() {
        return 20;
    }
}
