package unnamed;

import android.view.View;

/** Binding of layout ez7q2zr1oke9cxluozlko5htjwk4axtwohh (key 7, AdLayouts.largePlaceholderLayout). */
public class SeventhLayoutBinding extends LargePlaceholderBinding {
    private long dirtyFlags = -1L;

    public SeventhLayoutBinding(if_ bindingComponent, View root) {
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
