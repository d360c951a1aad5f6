// Stand-in for the ads SDK's activity mode checker base.
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

public abstract class ActivityModeChecker {
    public abstract boolean isInMultiWindowMode(Activity activity, Configuration configuration);
}
