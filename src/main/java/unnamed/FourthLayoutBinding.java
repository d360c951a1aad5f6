package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import interesting.sci.facts.R;

/** Binding of layout bmir6ip4qvcnp_yiq4sxeft1cysahqr1x2g (key 4, AdLayouts.nativeAdTieredLayout). */
public class FourthLayoutBinding extends NativeAdTieredBinding {
    private static final SparseIntArray viewIdsToIndex = new SparseIntArray();
    private long dirtyFlags = -1L;

    public FourthLayoutBinding(if_ bindingComponent, View root) {
        this(bindingComponent, root, q(bindingComponent, root, 5, null, viewIdsToIndex));
    }

    private FourthLayoutBinding(if_ bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (NativeTemplateView) bindings[2], (NativeTemplateView) bindings[3], (FrameLayout) bindings[4]);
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

    static {
        viewIdsToIndex.put(R.id.content_view, 1);
        viewIdsToIndex.put(R.id.large_native_template, 2);
        viewIdsToIndex.put(R.id.native_template, 3);
        viewIdsToIndex.put(R.id.placeholder_view, 4);
    }
}
