/*
 * Runnable that holds call arguments, a callback and options. When run, it passes the first and
 * second arguments together with the callback and options to the dispatcher, on whichever thread
 * runs it.
 */
package unnamed;

public final class ScheduledCallbackTask implements Runnable {
    public final TaskOptions options;
    public final TaskCallback callback;
    public final CallArguments arguments;
    public final CallbackDispatcher dispatcher;

    public ScheduledCallbackTask(CallArguments arguments, CallbackDispatcher dispatcher, TaskCallback callback, TaskOptions options) {
        this.arguments = arguments;
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.options = options;
    }

    @Override
    public final void run() {
        this.dispatcher.dispatch(this.arguments.first, this.arguments.second, this.callback, this.options);
    }
}
