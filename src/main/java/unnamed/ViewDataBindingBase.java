/*
 * Holds typed references to the views of one native ad layout. Code that fills the ad can then
 * reach the primary, secondary, body, cta, icon, media, rating and tag views and their card
 * containers without looking them up. Every reference is final and set once in the constructor, so
 * it stays tied to the one inflated root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/** The AdMob native ad view layout (key 13): the views of one native ad. */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    public final TextView body;
    public final TextView cta;
    public final CardView cvIcon;
    public final CardView cvMedia;
    public final ImageView icon;
    public final MediaView mediaView;
    public final NativeAdView nativeAdView;
    public final TextView primary;
    public final RatingBar ratingBar;
    public final TextView secondary;
    public final TextView tvIdTag;

    /**
     * Passes the binding component, root view and local field count up to ViewDataBinding
     * unchanged. A concrete subclass must supply every view, and any view passed as null stays
     * null.
     */
    protected ViewDataBindingBase(Object bindingComponent, View root, int localFieldCount, TextView body, TextView cta, CardView cvIcon, CardView cvMedia, ImageView icon, MediaView mediaView, NativeAdView nativeAdView, TextView primary, RatingBar ratingBar, TextView secondary, TextView tvIdTag) {
        super(bindingComponent, root, localFieldCount);
        this.body = body;
        this.cta = cta;
        this.cvIcon = cvIcon;
        this.cvMedia = cvMedia;
        this.icon = icon;
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
        this.primary = primary;
        this.ratingBar = ratingBar;
        this.secondary = secondary;
        this.tvIdTag = tvIdTag;
    }
}
