// Stand-in for AVLoadingIndicatorView (com.wang.avi): a plain view in place of the animated indicator.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * There is no show(), hide() or setIndicator here.
 */
public class AVLoadingIndicatorView extends View {
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
