// Stand-in for the Google Mobile Ads SDK (LoadAdError): the error of a failed load.
package unnamed;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
