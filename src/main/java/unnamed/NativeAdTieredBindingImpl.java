/*
 * Finds the four ad views of the tiered native layout by id and passes them to the typed base
 * fields. The static id table sets which slot each view lands in. mapBindings fills a 5-slot array
 * from the tree, and the private constructor casts slots 1 to 4.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import interesting.sci.facts.R;

/** Binding of layout bmir6ip4qvcnp_yiq4sxeft1cysahqr1x2g (key 4, AdLayouts.nativeAdTieredLayout). */
public class NativeAdTieredBindingImpl extends NativeAdTieredBinding {
    private static final SparseIntArray viewIdsToIndex = new SparseIntArray();

    public NativeAdTieredBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots are needed because the highest mapped index is 4. Slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdsToIndex));
    }

    private NativeAdTieredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must stay in step with the id table, for example slot 2 is
        // large_native_template and becomes a NativeTemplateView.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (NativeTemplateView) bindings[2], (NativeTemplateView) bindings[3], (FrameLayout) bindings[4]);
        bindRoot(root);
    }

    static {
        // Fills the table at class load, before the first constructor calls mapBindings.
        viewIdsToIndex.put(R.id.content_view, 1);
        viewIdsToIndex.put(R.id.large_native_template, 2);
        viewIdsToIndex.put(R.id.native_template, 3);
        viewIdsToIndex.put(R.id.placeholder_view, 4);
    }
}
