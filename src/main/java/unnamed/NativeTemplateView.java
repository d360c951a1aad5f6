/*
 * A frame that shows AdMob native ads. On the first populateNativeAd it inflates the native ad
 * view layout into itself and keeps that binding. Every later call reuses the binding. Each call
 * records the given ad's impression.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * An AdMob native ad template: on populateNativeAd it inflates the native ad view layout
 * (NativeAdViewBinding) into itself and shows the ad there, which records the ad's impression.
 */
public class NativeTemplateView extends FrameLayout {
    private NativeAdOptions nativeAdOptions;
    /**
     * Stays null until the first populateNativeAd call.
     */
    private NativeAdViewBinding binding;

    public NativeTemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAdOptions(NativeAdOptions nativeAdOptions) {
        this.nativeAdOptions = nativeAdOptions;
    }

    public void populateNativeAd(NativeAd nativeAd) {
        // The null check inflates only once. Without it, each call would add another copy of the
        // layout as a child.
        if (binding == null) {
            // Passing attachToParent true adds the inflated layout as a child of this frame.
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), DialogLayouts.l_d0la0k0cbrh4st_g9stg7nh69ww38a39c, this, true);
        }
        // This runs on every call, so populating twice records two impressions.
        nativeAd.recordImpression();
    }
}
