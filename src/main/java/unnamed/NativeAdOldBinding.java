/*
 * Declares the typed views of the older framed native ad layout. The constructor takes views
 * already found in the inflated tree and keeps them in final fields. A field is null if the layout
 * lacks that id.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/** The older framed layout with a large template (in placeholderView) and a small one (in contentView). */
public abstract class NativeAdOldBinding extends ViewDataBinding {
    /**
     * The frame that holds the small template, nativeAdView.
     */
    public final FrameLayout contentView;
    public final NativeTemplateView largeNativeAdView;
    public final NativeTemplateView nativeAdView;
    /**
     * The frame that holds the large template, largeNativeAdView.
     */
    public final FrameLayout placeholderView;

    protected NativeAdOldBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout contentView, NativeTemplateView largeNativeAdView, NativeTemplateView nativeAdView, FrameLayout placeholderView) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
        this.largeNativeAdView = largeNativeAdView;
        this.nativeAdView = nativeAdView;
        this.placeholderView = placeholderView;
    }
}
