// Stand-in for the ads SDK's error sink that a listener action reports to.
package unnamed;

public interface ErrorReceiver {
    void onError(String errorType);
}
