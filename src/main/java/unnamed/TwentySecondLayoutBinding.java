package unnamed;

import android.view.View;

/** Binding of layout uxi6y7r48w4j9laq3aqsgwn18g_oe2z4mus (key 22). */
public class TwentySecondLayoutBinding extends BannerPlaceholderBinding {
    private long dirtyFlags = -1L;

    public TwentySecondLayoutBinding(if_ bindingComponent, View root) {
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
