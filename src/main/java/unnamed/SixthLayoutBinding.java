/*
 * Binds the banner skeleton known as AdLayouts.bannerPlaceholderLayout; only the root is mapped,
 * with no observable fields to track.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout eua6q0n1nxvfsoesqbimc7tnw0hmicg9nu8 (key 6, AdLayouts.bannerPlaceholderLayout). */
public class SixthLayoutBinding extends BannerPlaceholderBinding {
    public SixthLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        bindRoot(root);
    }
}
