/*
 * Binds only the root view: 0 local fields, no child views looked up, and no setters, so it
 * carries no data.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout oqg7rcqinry0rl51a5dzyjmcq7rheyvitnh (the online room): the root only. */
public class AppLayoutBinding extends ViewDataBinding {
    public AppLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        bindRoot(root);
    }
}
