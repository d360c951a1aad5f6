/*
 * Binds a banner skeleton layout that maps no child views; the constructor passes zero observable
 * fields and binds just the root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout q_z4_palrbedncmmluj6k0n_xxs_2g_dhft (key 16). */
public class SixteenthLayoutBinding extends BannerPlaceholderBinding {
    public SixteenthLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        bindRoot(root);
    }
}
