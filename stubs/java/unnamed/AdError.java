// Stand-in for the Google Mobile Ads SDK (AdError): the error of a failed load or show.
package unnamed;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
