/*
 * Finds the layout's single native template by id and stores it in the base class field. A static
 * table sends that id to array slot 1, which the private constructor casts.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import interesting.sci.facts.R;

/** Binding of layout b3br3a2gb7y7abd23jwxsir_x9xgp1tqojl (key 3, AdLayouts.nativeAdSimpleLayout). */
public class NativeAdSimpleBindingImpl extends NativeAdSimpleBinding {
    private static final SparseIntArray viewIdsToIndex = new SparseIntArray();

    public NativeAdSimpleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A 2-slot array is enough because only slot 1 is mapped. Slot 0 stays unused here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdsToIndex));
    }

    private NativeAdSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (NativeTemplateView) bindings[1]);
        bindRoot(root);
    }

    static {
        // If the layout has no native_template id, slot 1 stays null and nativeAdView is null.
        viewIdsToIndex.put(R.id.native_template, 1);
    }
}
