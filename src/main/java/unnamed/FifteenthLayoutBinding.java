/*
 * Binds a large skeleton layout that maps no child views; the constructor passes zero observable
 * fields and binds just the root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout mz2jg7uzzcqtyi34p546s__39qnr8qgbddm (key 15). */
public class FifteenthLayoutBinding extends LargePlaceholderBinding {
    public FifteenthLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        bindRoot(root);
    }
}
