/*
 * Receives item add, update and remove events, plus reset, enabled and muted changes for callers
 * to act on.
 */
package unnamed;

public interface CallEvents {
    void handleItem(CallItem item);
    void removeItem(CallItem item);
    void reset();
    void setEnabled(boolean isAllowScrolling);
    void setMuted(boolean isMuted);
    void updateItem(CallItem item);
}
