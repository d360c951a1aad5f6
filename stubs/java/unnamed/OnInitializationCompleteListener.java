// Stand-in for the Google Mobile Ads SDK (OnInitializationCompleteListener).
package unnamed;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
