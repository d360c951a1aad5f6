// Stand-in for the ads SDK's engine handle: can be marked destroyable.
package unnamed;

public class EngineHandle {
    public volatile boolean destroyable;

    public void markDestroyable() {
        destroyable = true;
    }
}
