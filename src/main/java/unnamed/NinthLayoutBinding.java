/*
 * Binds the large skeleton that NativeTierViewFactory inflates; only the root is mapped, with no
 * observable fields to track.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout h2rej2p3gnem9_m258gwpr31xkz8fhqpv4r (key 9, NativeTierViewFactory's large skeleton). */
public class NinthLayoutBinding extends LargePlaceholderBinding {
    public NinthLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        bindRoot(root);
    }
}
