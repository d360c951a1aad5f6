// Stand-in for the ads SDK's loaded ad handle: the unit and the request data it was loaded for.
package unnamed;

import android.os.Bundle;

public class AdWrapper {
    public final String adUnitId;
    public final Bundle requestData;

    public AdWrapper(String adUnitId, Bundle requestData) {
        this.adUnitId = adUnitId;
        this.requestData = requestData;
    }
}
