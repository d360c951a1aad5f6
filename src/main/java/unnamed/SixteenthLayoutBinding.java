package unnamed;

import android.view.View;

/** Binding of layout q_z4_palrbedncmmluj6k0n_xxs_2g_dhft (key 16). */
public class SixteenthLayoutBinding extends BannerPlaceholderBinding {
    private long dirtyFlags = -1L;

    public SixteenthLayoutBinding(if_ bindingComponent, View root) {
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
