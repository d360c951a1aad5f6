/*
 * Copies the R.id values of the views inside the ad templates under the same names, so ad code
 * reaches them through one class. Each constant is only the bare resource id. Finding a view still
 * needs a lookup on an inflated template, and a template without that view yields null.
 */
package unnamed;

import interesting.sci.facts.R;

/** The view ids of the ad layouts. */
public final class AdViewIds {
    public static final int ad_choices_container = R.id.ad_choices_container;
    public static final int native_ad_icon = R.id.native_ad_icon;
    public static final int native_ad_title = R.id.native_ad_title;
    public static final int native_ad_media = R.id.native_ad_media;
    public static final int native_ad_social_context = R.id.native_ad_social_context;
    public static final int native_ad_body = R.id.native_ad_body;
    public static final int native_ad_sponsored_label = R.id.native_ad_sponsored_label;
    public static final int native_ad_call_to_action = R.id.native_ad_call_to_action;
    public static final int native_icon_view = R.id.native_icon_view;
    public static final int cv_icon = R.id.cv_icon;
    public static final int icon = R.id.icon;
    public static final int tv_id_tag = R.id.tv_id_tag;
    public static final int primary = R.id.primary;
    public static final int rating_bar = R.id.rating_bar;
    public static final int secondary = R.id.secondary;
    public static final int body = R.id.body;
    public static final int cv_media = R.id.cv_media;
    public static final int media_view = R.id.media_view;
    public static final int cta = R.id.cta;
}
