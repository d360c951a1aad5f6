/*
 * Handles a failed engine load. Under the lock from EngineManager.getLock it sets the manager's
 * state to 1, marks the new engine handle destroyable, and reports the response when the
 * reportLoadResults flag is on and a result reporter exists.
 */
package unnamed;

public final class EngineLoadCallback implements FailureListener {
    public final EngineManager engineHolder;
    public final EngineHandle destroyable;
    public final ResultBuilder response;

    public EngineLoadCallback(EngineManager preloadedEngineApplication, EngineHandle destroyable, ResultBuilder theirResponse) {
        this.engineHolder = preloadedEngineApplication;
        this.destroyable = destroyable;
        this.response = theirResponse;
    }

    @Override
    public final void onFailure() {
        // These steps share one lock, so code holding the same lock sees the state change and the
        // destroyable mark together.
        synchronized (EngineManager.getLock(this.engineHolder)) {
            EngineManager.setState(this.engineHolder, 1);
            DebugLog.log("Failed loading new engine. Marking new engine destroyable.");
            this.destroyable.markDestroyable();
            if ((Boolean) EngineFlags.reportLoadResults.get()) {
                if (EngineManager.getResultReporter(this.engineHolder) != null) {
                    ResultReporter nextHolder = EngineManager.getResultReporter(this.engineHolder);
                    ResultBuilder builder = this.response;
                    // The shared builder is changed before build, so the report always has success
                    // set to false.
                    builder.setSuccess(false);
                    nextHolder.report(builder.build());
                }
            }
        }
    }
}
