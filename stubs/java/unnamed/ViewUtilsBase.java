// Stand-in for the transition library's view utils base.
package unnamed;

import android.view.View;

public abstract class ViewUtilsBase {
    public abstract void setBoundsSafely(View view, int left, int top, int right, int bottom);
}
