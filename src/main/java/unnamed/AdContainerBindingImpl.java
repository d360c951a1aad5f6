/*
 * Looks up the native_ad_layout view in an inflated ad container and hands it to
 * AdContainerBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.facebook.ads.NativeAdLayout;

import interesting.sci.facts.R;

/** Binding of layout a9vbhnevf4k961r292lr3xv43c2ih664t1_ (key 1, DialogLayouts.ad_container). */
public class AdContainerBindingImpl extends AdContainerBinding {
    private static final SparseIntArray viewIdsToIndex = new SparseIntArray();

    public AdContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 2 slots; viewIdsToIndex sends the view with id
        // native_ad_layout to slot 1, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdsToIndex));
    }

    private AdContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is tracked.
        super(bindingComponent, root, 0, (NativeAdLayout) bindings[1]);
        bindRoot(root);
    }

    static {
        viewIdsToIndex.put(R.id.native_ad_layout, 1);
    }
}
