package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout oqg7rcqinry0rl51a5dzyjmcq7rheyvitnh (the online room): the root only. */
public class AppLayoutBinding extends ViewDataBinding {
    private long dirtyFlags = -1L;

    public AppLayoutBinding(if_ bindingComponent, View root) {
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
