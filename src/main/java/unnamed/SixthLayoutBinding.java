package unnamed;

import android.view.View;

/** Binding of layout eua6q0n1nxvfsoesqbimc7tnw0hmicg9nu8 (key 6, AdLayouts.bannerPlaceholderLayout). */
public class SixthLayoutBinding extends BannerPlaceholderBinding {
    private long dirtyFlags = -1L;

    public SixthLayoutBinding(if_ bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        u(root);
        synchronized (this) {
            dirtyFlags = 1;
        }
        t();
    }

    @Override
    public void g() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public synchronized boolean m() {
        return dirtyFlags != 0;
    }
}
