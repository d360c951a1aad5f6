// Stand-in for the ads SDK's view tracker: remembers the view it tracks and its context.
package unnamed;

import android.content.Context;
import android.view.View;

public class ViewTracker {
    public Context context;
    public View view;

    public void track(Context context, View view) {
        this.context = context;
        this.view = view;
    }
}
