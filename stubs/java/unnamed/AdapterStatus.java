// Stand-in for the Google Mobile Ads SDK (AdapterStatus): one mediation adapter's state.
package unnamed;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
