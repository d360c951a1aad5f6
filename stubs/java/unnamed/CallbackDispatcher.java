// Stand-in for the scheduler's callback dispatcher.
package unnamed;

public interface CallbackDispatcher {
    void dispatch(Object first, Object second, TaskCallback callback, TaskOptions options);
}
