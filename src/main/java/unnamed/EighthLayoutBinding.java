package unnamed;

import android.view.View;

/** Binding of layout f3f0j5cg3nyni3my0rm0c3qkg7m8bwmz_fx (key 8, NativeTierViewFactory's native skeleton). */
public class EighthLayoutBinding extends BannerPlaceholderBinding {
    private long dirtyFlags = -1L;

    public EighthLayoutBinding(if_ bindingComponent, View root) {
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
