// Stand-in for the Google Mobile Ads SDK (AdRequest): an ad request; there is nothing to target.
package unnamed;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
