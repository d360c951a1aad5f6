/*
 * The base for the layout with a single native template. Its one final field holds the template
 * view found in the inflated tree.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A layout holding one AdMob native template. */
public abstract class NativeAdSimpleBinding extends ViewDataBinding {
    public final NativeTemplateView nativeAdView;

    protected NativeAdSimpleBinding(Object bindingComponent, View root, int localFieldCount, NativeTemplateView nativeAdView) {
        super(bindingComponent, root, localFieldCount);
        this.nativeAdView = nativeAdView;
    }
}
