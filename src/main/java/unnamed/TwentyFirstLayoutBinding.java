package unnamed;

import android.view.View;

/** Binding of layout tgmjizysq2mwn1eankkd1h8x4y2hdtbs2__ (key 21). */
public class TwentyFirstLayoutBinding extends LargePlaceholderBinding {
    private long dirtyFlags = -1L;

    public TwentyFirstLayoutBinding(if_ bindingComponent, View root) {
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
