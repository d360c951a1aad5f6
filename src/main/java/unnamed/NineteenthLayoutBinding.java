package unnamed;

import android.view.View;

/** Binding of layout r5zalr0ukwh58_xcxzm8zq4zstv6nqtfr17 (key 19). */
public class NineteenthLayoutBinding extends LargePlaceholderBinding {
    private long dirtyFlags = -1L;

    public NineteenthLayoutBinding(if_ bindingComponent, View root) {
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
