// Stand-in for the data-binding runtime's androidx.databinding.ViewDataBinding, under the obfuscated member names the code calls (q = mapBindings, j = IncludedLayouts, u = setRootTag, t = requestRebind, g = executeBindings, m = hasPendingBindings, l = getRoot).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.DataBindingComponent;
import unnamed.jf;

public abstract class ViewDataBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Included layouts of a binding's layout. */
    public static class j {
    }

    private final View root;
    private final Object bindingComponent;
    private boolean rebindPending;
    private long dirtyFlags = -1L;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.bindingComponent = bindingComponent;
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public View l() {
        return root;
    }

    /** Runs the pending bindings; a layout without variables only clears its dirty flag. */
    public void g() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public synchronized boolean m() {
        return dirtyFlags != 0;
    }

    /** What a generated constructor does last: marks the root as this binding's and asks for the first binding. */
    protected void bindRoot(View root) {
        u(root);
        synchronized (this) {
            dirtyFlags = 1;
        }
        t();
    }

    /** Marks the view as the root of this binding. */
    protected void u(View view) {
        view.setTag(this);
    }

    /** Runs the pending bindings on the main thread once, however often it is asked. */
    protected void t() {
        synchronized (this) {
            if (rebindPending) return;
            rebindPending = true;
        }
        MAIN.post(() -> {
            synchronized (this) {
                rebindPending = false;
            }
            if (m()) g();
        });
    }

    /**
     * Collects the views of a layout: index 0 is the root, the others are the views whose id the
     * map gives an index for (the first view found with that id).
     */
    protected static Object[] q(Object bindingComponent, View root, int numBindings, j includes, SparseIntArray viewsWithIds) {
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
        return jf.e(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }
}
