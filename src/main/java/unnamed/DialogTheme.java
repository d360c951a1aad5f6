/*
 * Exposes the full-screen dialog style so ad dialogs can pass it to Dialog.
 */
package unnamed;

import interesting.sci.facts.R;

/** The ad dialogs' theme under the name the ad code uses. */
public final class DialogTheme {
    public static final int fullScreen = R.style.ad1_FullScreenDialog;
}
