/*
 * Abstract root-only binding: it adds no fields and passes the constructor arguments straight to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A skeleton shown in an ad's place: the root only. */
public abstract class BannerPlaceholderBinding extends ViewDataBinding {
    protected BannerPlaceholderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
