// Stand-in for the ads SDK's signal source interface: a pending value and its type id.
package unnamed;

public interface ValueProvider {
    PendingResult provide();

    int getTypeId();
}
