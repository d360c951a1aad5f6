/*
 * Finds the native_banner_ad_container view in an inflated banner container and hands it to
 * BannerLayoutBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.facebook.ads.NativeAdLayout;

import interesting.sci.facts.R;

/** Binding of layout abob6oyn3dew0k9lt72go6d57andu21l_le (key 2, DialogLayouts.native_banner_container). */
public class BannerLayoutBindingImpl extends BannerLayoutBinding {
    private static final SparseIntArray viewIdsToIndex = new SparseIntArray();

    public BannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 2 slots; viewIdsToIndex sends the view with id
        // native_banner_ad_container to slot 1, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdsToIndex));
    }

    private BannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is tracked.
        super(bindingComponent, root, 0, (NativeAdLayout) bindings[1]);
        bindRoot(root);
    }

    static {
        viewIdsToIndex.put(R.id.native_banner_ad_container, 1);
    }
}
