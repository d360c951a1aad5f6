package unnamed;

import android.view.View;

/** Binding of layout eua6q0n1nxvfsoesqbimc7tnw0hmicg9nu8 (key 6, AdLayouts.bannerPlaceholderLayout). */
public class SixthLayoutBinding extends BannerPlaceholderBinding {
    public SixthLayoutBinding(if_ bindingComponent, View root) {
        super(bindingComponent, root, 0);
        bindRoot(root);
    }
}
