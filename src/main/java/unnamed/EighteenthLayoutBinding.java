/*
 * Binds a banner skeleton layout that maps no views beyond its root, so construction only
 * registers that root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout qkgguz_p2vynnrfidip12ak9jdykv_8mf8v (key 18). */
public class EighteenthLayoutBinding extends BannerPlaceholderBinding {
    public EighteenthLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        bindRoot(root);
    }
}
