package unnamed;

import android.view.View;

/** Binding of layout mdkufkw8j31c24dssgnvgvv898eoubctou9 (key 14). */
public class FourteenthLayoutBinding extends BannerPlaceholderBinding {
    private long dirtyFlags = -1L;

    public FourteenthLayoutBinding(if_ bindingComponent, View root) {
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
