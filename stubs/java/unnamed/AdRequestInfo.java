// Stand-in for the ads SDK's request info: ad size and ad unit id.
package unnamed;

public class AdRequestInfo {
    public final String adSize;
    public final String adUnitId;

    public AdRequestInfo(String adSize, String adUnitId) {
        this.adSize = adSize;
        this.adUnitId = adUnitId;
    }
}
