package unnamed;

import android.view.View;

/** Binding of layout j5gzd1rw_j9uxxq9jb954zdn6q993pzmbzf (key 11). */
public class EleventhLayoutBinding extends LargePlaceholderBinding {
    private long dirtyFlags = -1L;

    public EleventhLayoutBinding(if_ bindingComponent, View root) {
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
