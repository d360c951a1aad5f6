package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

/** View bounds setter that calls <code>setLeftTopRightBottom</code>. */
public class ViewBoundsSetter extends ViewUtilsBase {
  /**
   * This flag is static, so once one call finds the method missing, every instance skips it. From
   * then on, bounds are not set at all.
   */
  public static boolean useNativeSetter = true;

  /**
   * @param view the view on which to call {@link View#setLeftTopRightBottom(int, int, int, int)}.
   */
  @SuppressLint("NewApi")
  @SuppressWarnings("JavadocReference")
  @Override
  public void setBoundsSafely(View view, int left, int top, int right, int bottom) {
    if (useNativeSetter) {
      try {
        view.setLeftTopRightBottom(left, top, right, bottom);
      } catch (NoSuchMethodError error) {
        // The method is missing on this platform; stop trying.
        useNativeSetter = false;
      }
    }
  }
}
