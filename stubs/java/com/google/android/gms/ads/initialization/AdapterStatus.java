// Stand-in for the Google Mobile Ads SDK (initialization.AdapterStatus): one mediation adapter's
// state.
package com.google.android.gms.ads.initialization;

/**
 * This stub lacks the SDK's getInitializationState.
 */
public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
