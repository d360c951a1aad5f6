// Stand-in for the ads SDK's ad request: its targeting extras, handed out as a copy.
package unnamed;

import android.os.Bundle;

public class AdRequestData {
    private final Bundle extras;

    public AdRequestData(Bundle extras) {
        this.extras = extras;
    }

    public Bundle getRequestData() {
        return new Bundle(extras);
    }
}
