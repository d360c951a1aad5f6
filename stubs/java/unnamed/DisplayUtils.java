// Stand-in for the ads SDK's display helper: dp to pixels by the context's display metrics.
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public class DisplayUtils {
    public static int dpToPixels(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
