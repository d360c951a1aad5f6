/*
 * Binds only the root view: 0 local fields, no child views looked up and no setters, like
 * AppLayoutBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout wyxu83d8ot07km6e25hfhppcx1x2izw301d (the main screen): the root only. */
public class ContentLayoutBinding extends ViewDataBinding {
    public ContentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        bindRoot(root);
    }
}
