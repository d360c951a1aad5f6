package unnamed;

import android.view.View;

/** Binding of layout mz2jg7uzzcqtyi34p546s__39qnr8qgbddm (key 15). */
public class FifteenthLayoutBinding extends LargePlaceholderBinding {
    private long dirtyFlags = -1L;

    public FifteenthLayoutBinding(if_ bindingComponent, View root) {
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
