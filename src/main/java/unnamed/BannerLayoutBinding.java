/*
 * Abstract binding base exposing the layout's one NativeAdLayout as adContainer;
 * BannerLayoutBindingImpl finds that view in the inflated tree and passes it in.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

/** The native banner container layout: the Audience Network native ad layout a banner template goes in. */
public abstract class BannerLayoutBinding extends ViewDataBinding {
    public final NativeAdLayout adContainer;

    protected BannerLayoutBinding(Object bindingComponent, View root, int localFieldCount, NativeAdLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
    }
}
