/*
 * Binds a large skeleton layout that maps no child views; the constructor passes zero observable
 * fields and binds just the root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout r5zalr0ukwh58_xcxzm8zq4zstv6nqtfr17 (key 19). */
public class NineteenthLayoutBinding extends LargePlaceholderBinding {
    public NineteenthLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        bindRoot(root);
    }
}
