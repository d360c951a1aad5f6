/*
 * Binds a banner skeleton layout that maps no child views; the constructor passes zero observable
 * fields and binds just the root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout jlj8oxr2ana7dcrw18ijn6_viu622h4wci4 (key 12). */
public class TwelfthLayoutBinding extends BannerPlaceholderBinding {
    public TwelfthLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        bindRoot(root);
    }
}
