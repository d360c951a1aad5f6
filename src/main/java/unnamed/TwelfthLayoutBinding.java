package unnamed;

import android.view.View;

/** Binding of layout jlj8oxr2ana7dcrw18ijn6_viu622h4wci4 (key 12). */
public class TwelfthLayoutBinding extends BannerPlaceholderBinding {
    private long dirtyFlags = -1L;

    public TwelfthLayoutBinding(if_ bindingComponent, View root) {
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
