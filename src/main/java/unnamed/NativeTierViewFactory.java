/*
 * Inflates skeleton views for native, large and banner ad slots through data binding. Each method
 * picks a layout and returns a new root view that is not yet attached. The caller adds it to the
 * container and later replaces it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** The skeleton views the AdMob tiers show in a container while its ad loads. */
public class NativeTierViewFactory {
    public View createNativeView(Context context, ViewGroup container) {
        return create(context, container, DialogLayouts.f3f0j5cg3nyni3my0rm0c3qkg7m8bwmz_fx);
    }

    public View createLargeView(Context context, ViewGroup container) {
        return create(context, container, DialogLayouts.h2rej2p3gnem9_m258gwpr31xkz8fhqpv4r);
    }

    public View createBannerView(Context context, ViewGroup container) {
        return create(context, container, DialogLayouts.ibzu_m37gqov4cm7nt95kx98hblb4fikqn1);
    }

    private View create(Context context, ViewGroup container, int layoutId) {
        // attachToRoot is false, so the container only supplies layout params, and the caller must
        // add the returned view itself.
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, container, false).getRoot();
    }
}
