/*
 * Binds a banner skeleton layout that maps no child views; the constructor passes zero observable
 * fields and binds just the root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout rv2_71btv24j893tiupqq4bmlr3w_2ngjcw (key 20). */
public class TwentiethLayoutBinding extends BannerPlaceholderBinding {
    public TwentiethLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        bindRoot(root);
    }
}
