/*
 * Binds a large skeleton layout that maps no child views; the constructor passes zero observable
 * fields and binds just the root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout tgmjizysq2mwn1eankkd1h8x4y2hdtbs2__ (key 21). */
public class TwentyFirstLayoutBinding extends LargePlaceholderBinding {
    public TwentyFirstLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        bindRoot(root);
    }
}
