package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout wyxu83d8ot07km6e25hfhppcx1x2izw301d (the main screen): the root only. */
public class ContentLayoutBinding extends ViewDataBinding {
    private long dirtyFlags = -1L;

    public ContentLayoutBinding(if_ bindingComponent, View root) {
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
