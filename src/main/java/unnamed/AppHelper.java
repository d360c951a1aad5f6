/*
 * Holds no state: the constructor ignores its context and the class has no other members.
 */
package unnamed;

import android.content.Context;

/** Created by the screens with their context; they call nothing else on it. */
public class AppHelper {

    public AppHelper(Context context) {
    }
}
