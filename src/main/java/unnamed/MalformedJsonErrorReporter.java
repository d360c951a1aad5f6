/*
 * Listener action that reports a MalformedJson error to whatever receiver it is applied to.
 */
package unnamed;

public final class MalformedJsonErrorReporter implements ListenerAction {
    public final String errorType;

    public MalformedJsonErrorReporter(String realErrorType) {
        this.errorType = "MalformedJson";
    }

    @Override
    public final void apply(Object builder) {
        ((ErrorReceiver) builder).onError(this.errorType);
    }
}
