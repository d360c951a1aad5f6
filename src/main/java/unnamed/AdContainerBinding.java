/*
 * Abstract binding base that exposes the layout's one NativeAdLayout; AdContainerBindingImpl finds
 * that view in the inflated tree and passes it to this constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

/** The ad container layout: the Audience Network native ad layout a card template goes in. */
public abstract class AdContainerBinding extends ViewDataBinding {
    public final NativeAdLayout adLayout;

    protected AdContainerBinding(Object bindingComponent, View root, int localFieldCount, NativeAdLayout adLayout) {
        super(bindingComponent, root, localFieldCount);
        this.adLayout = adLayout;
    }
}
