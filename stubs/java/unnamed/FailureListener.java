// Stand-in for the ads SDK's failure callback.
package unnamed;

public interface FailureListener {
    void onFailure();
}
