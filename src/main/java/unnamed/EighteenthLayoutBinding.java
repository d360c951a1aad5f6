package unnamed;

import android.view.View;

/** Binding of layout qkgguz_p2vynnrfidip12ak9jdykv_8mf8v (key 18). */
public class EighteenthLayoutBinding extends BannerPlaceholderBinding {
    private long dirtyFlags = -1L;

    public EighteenthLayoutBinding(if_ bindingComponent, View root) {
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
