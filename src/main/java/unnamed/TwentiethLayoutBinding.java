package unnamed;

import android.view.View;

/** Binding of layout rv2_71btv24j893tiupqq4bmlr3w_2ngjcw (key 20). */
public class TwentiethLayoutBinding extends BannerPlaceholderBinding {
    private long dirtyFlags = -1L;

    public TwentiethLayoutBinding(if_ bindingComponent, View root) {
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
