package unnamed;

import android.view.View;

/** Binding of layout h2rej2p3gnem9_m258gwpr31xkz8fhqpv4r (key 9, NativeTierViewFactory's large skeleton). */
public class NinthLayoutBinding extends LargePlaceholderBinding {
    private long dirtyFlags = -1L;

    public NinthLayoutBinding(if_ bindingComponent, View root) {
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
