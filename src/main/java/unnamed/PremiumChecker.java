/*
 * Holds no state. The constructor ignores its context.
 */
package unnamed;

import android.content.Context;

/** Created by the screens with their context; they call nothing else on it. */
public class PremiumChecker {

    public PremiumChecker(Context context) {
    }
}
