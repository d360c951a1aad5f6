/*
 * Binds the native skeleton that NativeTierViewFactory inflates; only the root is mapped, with no
 * observable fields to track.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout f3f0j5cg3nyni3my0rm0c3qkg7m8bwmz_fx (key 8, NativeTierViewFactory's native skeleton). */
public class EighthLayoutBinding extends BannerPlaceholderBinding {
    public EighthLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        bindRoot(root);
    }
}
