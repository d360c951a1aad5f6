package unnamed;

import android.view.View;

/** Binding of layout qedrwwykjk1dtk063_51nr1ciegghrvkqxu (key 17). */
public class SeventeenthLayoutBinding extends LargePlaceholderBinding {
    private long dirtyFlags = -1L;

    public SeventeenthLayoutBinding(if_ bindingComponent, View root) {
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
