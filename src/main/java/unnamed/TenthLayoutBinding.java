/*
 * Binds the banner skeleton that NativeTierViewFactory inflates; only the root is mapped, with no
 * observable fields to track.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout ibzu_m37gqov4cm7nt95kx98hblb4fikqn1 (key 10, NativeTierViewFactory's banner skeleton). */
public class TenthLayoutBinding extends BannerPlaceholderBinding {
    public TenthLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        bindRoot(root);
    }
}
