// Stand-in for the data-binding runtime's androidx.databinding.ViewDataBinding: the members the code calls (mapBindings, IncludedLayouts, setRootTag, requestRebind, executeBindings, hasPendingBindings, getRoot, inflateInternal).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Included layouts of a binding's layout. */
    protected static class IncludedLayouts {
    }

    private final View root;
    private final Object bindingComponent;
    private boolean rebindPending;
    private long dirtyFlags = -1L;

    /**
     * localFieldCount is ignored, so no field observers exist, unlike the library constructor.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.bindingComponent = bindingComponent;
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Runs the pending bindings; a layout without variables only clears its dirty flag. */
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public synchronized boolean hasPendingBindings() {
        return dirtyFlags != 0;
    }

    /** What a generated constructor does last: marks the root as this binding's and asks for the first binding. */
    protected void bindRoot(View root) {
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /** Marks the view as the root of this binding. */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /** Runs the pending bindings on the main thread once, however often it is asked. */
    protected void requestRebind() {
        synchronized (this) {
            if (rebindPending) return;
            rebindPending = true;
        }
        // The library waits for the next frame through Choreographer and holds back while a
        // lifecycle owner is not started; this plain post runs when the looper idles.
        MAIN.post(() -> {
            synchronized (this) {
                rebindPending = false;
            }
            if (hasPendingBindings()) executeBindings();
        });
    }

    /**
     * Collects the views of a layout: index 0 is the root, the others are the views whose id the
     * map gives an index for (the first view found with that id).
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Unlike the library, binding_ tags and included layouts are not mapped here.
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        map(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void map(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        if (view.getId() != View.NO_ID && index > 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                map(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }
}
