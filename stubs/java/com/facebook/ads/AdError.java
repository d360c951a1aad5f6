// Stand-in for the Audience Network SDK (com.facebook.ads): the error a failed ad reports.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    /**
     * The SDK's AdError also carries an error code; this has none.
     */
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
