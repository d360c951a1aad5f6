// Stand-in for the lifecycle callbacks dispatcher type that creates the replayable actions.
package unnamed;

public class LifecycleCallbacksDispatcher {
}
