/*
 * Binds a banner skeleton layout that maps no child views; the constructor passes zero observable
 * fields and binds just the root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout mdkufkw8j31c24dssgnvgvv898eoubctou9 (key 14). */
public class FourteenthLayoutBinding extends BannerPlaceholderBinding {
    public FourteenthLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        bindRoot(root);
    }
}
