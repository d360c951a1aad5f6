package unnamed;

import android.view.View;

/** Binding of layout ibzu_m37gqov4cm7nt95kx98hblb4fikqn1 (key 10, NativeTierViewFactory's banner skeleton). */
public class TenthLayoutBinding extends BannerPlaceholderBinding {
    private long dirtyFlags = -1L;

    public TenthLayoutBinding(if_ bindingComponent, View root) {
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
