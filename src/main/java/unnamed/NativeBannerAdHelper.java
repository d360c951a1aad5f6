/*
 * Manages two native banner ad slots held in static fields. Each slot is loaded in the background,
 * and showAd displays whichever slot has finished. showAd acts only when the shared counter is a
 * multiple of adLoadCount. It prefers the secondary slot over the primary, and after showing one
 * it starts loading the other if that slot is empty. Each slot's listener clears the ad and its
 * loaded flag on error or once an impression is logged, which frees the slot for a new load. Both
 * inflate methods build the same view tree and differ only in which ad they bind.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import notice.post.report.ads.AdConfig;

public class NativeBannerAdHelper {

    /**
     * Null means the slot is free. A non-null ad may still be loading, which is why each slot has
     * a separate loaded flag.
     */
    public static NativeBannerAd primaryAd, secondaryAd;
    /**
     * Set true only in onAdLoaded and set false on error or impression; showAd requires both the
     * ad and this flag before it inflates.
     */
    public static boolean primaryLoaded, secondaryLoaded;

    public static NativeBannerAd getPrimaryAd() {
        return primaryAd;
    }

    /**
     * Returns the value it just stored; the listeners assign that result back to the same field.
     */
    public static NativeBannerAd setPrimaryAd(NativeBannerAd primaryAd) {
        NativeBannerAdHelper.primaryAd = primaryAd;
        return primaryAd;
    }

    public static boolean setPrimaryLoaded(boolean primaryLoaded) {
        NativeBannerAdHelper.primaryLoaded = primaryLoaded;
        return primaryLoaded;
    }

    public static NativeBannerAd getSecondaryAd() {
        return secondaryAd;
    }

    public static NativeBannerAd setSecondaryAd(NativeBannerAd secondaryAd) {
        NativeBannerAdHelper.secondaryAd = secondaryAd;
        return secondaryAd;
    }

    public static boolean setSecondaryLoaded(boolean secondaryLoaded) {
        NativeBannerAdHelper.secondaryLoaded = secondaryLoaded;
        return secondaryLoaded;
    }

    /**
     * Requires primaryAd to be non-null, because its fields are read without checks. showAd calls
     * this only when primaryLoaded is true.
     */
    public static void inflatePrimaryAd(Context context, ViewGroup allAdViewGroup) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToParent false, then added after removeAllViews, so an earlier ad in
        // the group is replaced rather than stacked.
        BannerLayoutBinding bannerLayoutBinding = (BannerLayoutBinding) DataBindingUtil.inflate(inflater, DialogLayouts.native_banner_container, allAdViewGroup, false);
        allAdViewGroup.removeAllViews();
        allAdViewGroup.addView(bannerLayoutBinding.getRoot());

        int resId;
        // When openAdFlag is on, the template is picked at random from the comma-separated
        // rewardCount list; otherwise bannerCount names it directly. Example: rewardCount "1,4"
        // gives template 1 or template 4, each half the time. Any entry other than 1 to 4 falls
        // back to template 3.
        if (AdConfig.openAdFlag.equalsIgnoreCase("on")) {
            List<String> templateList =
                    Arrays.asList(AdConfig.rewardCount.split(","));
            // The bound is the number of entries, so each entry is equally likely to be picked.
            int index = new Random().nextInt(templateList.size());
            String setValue = templateList.get(index);
            if (setValue.equalsIgnoreCase("1")) {
                resId = DialogLayouts.native_banner_template_1;
            } else if (setValue.equalsIgnoreCase("2")) {
                resId = DialogLayouts.native_banner_template_2;
            } else if (setValue.equalsIgnoreCase("3")) {
                resId = DialogLayouts.native_banner_template_3;
            } else if (setValue.equalsIgnoreCase("4")) {
                resId = DialogLayouts.native_banner_template_4;
            } else {
                resId = DialogLayouts.native_banner_template_3;
            }
        } else {
            if (AdConfig.bannerCount.equalsIgnoreCase("1")) {
                resId = DialogLayouts.native_banner_template_1;
            } else if (AdConfig.bannerCount.equalsIgnoreCase("2")) {
                resId = DialogLayouts.native_banner_template_2;
            } else if (AdConfig.bannerCount.equalsIgnoreCase("3")) {
                resId = DialogLayouts.native_banner_template_3;
            } else if (AdConfig.bannerCount.equalsIgnoreCase("4")) {
                resId = DialogLayouts.native_banner_template_4;
            } else {
                resId = DialogLayouts.native_banner_template_3;
            }
        }
        // The template root is cast to CardView, so a template whose root is any other view type
        // throws ClassCastException here.
        FrameLayout adView = (CardView) inflater.inflate(resId, bannerLayoutBinding.adContainer, false);
        bannerLayoutBinding.adContainer.addView(adView);

        LinearLayout adChoicesContainer = adView.findViewById(AdViewIds.ad_choices_container);
        // The AdChoices view is built for this ad and placed first in a container cleared just
        // before, so reinflating never leaves two AdChoices views.
        AdOptionsView adOptionsView = new AdOptionsView(context, primaryAd, bannerLayoutBinding.adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(AdViewIds.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(AdViewIds.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(AdViewIds.native_ad_sponsored_label);
        MediaView nativeAdIcon = adView.findViewById(AdViewIds.native_icon_view);
        TextView nativeAdCallToAction = adView.findViewById(AdViewIds.native_ad_call_to_action);

        nativeAdCallToAction.setText(primaryAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(primaryAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(primaryAd.getAdvertiserName());
        nativeAdSocialContext.setText(primaryAd.getAdSocialContext());
        sponsoredLabel.setText(primaryAd.getSponsoredTranslation());

        // Only the title and the call to action are registered as clickable; the icon is passed
        // separately as the media view.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registration comes last, after every view has been filled and attached to the container.
        primaryAd.registerViewForInteraction(adView, nativeAdIcon, clickableViews);
    }

    /**
     * Does nothing when reopenFlag is not "on" or the slot holds an ad, loaded or still loading,
     * so a pending request is never replaced. The listeners read the field rather than their ad
     * argument.
     */
    public static void loadPrimaryAd(Context context) {
        if (!AdConfig.reopenFlag.equalsIgnoreCase("on")) {
            return;
        }
        if (primaryAd != null) {
            return;
        }
        // The field is set before the load starts, and that is what makes the null check above
        // return early during a load.
        primaryAd = new NativeBannerAd(context, AdConfig.analyticsUrl);

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load frees the slot, so a later loadPrimaryAd, or showAd through
                // loadPrimaryAd, can start a new request.
                primaryAd = setPrimaryAd(null);
                primaryLoaded = setPrimaryLoaded(false);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (getPrimaryAd() == null) {
                    return;
                }
                // An invalidated ad leaves primaryLoaded false, so showAd skips this slot while
                // the field is still set.
                if (getPrimaryAd().isAdInvalidated()) {
                    return;
                }
                if (getPrimaryAd() != null) {
                    // Detaches the ad from any views it was registered with before the ad is
                    // marked ready.
                    getPrimaryAd().unregisterView();
                }
                primaryLoaded = setPrimaryLoaded(true);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Once an impression is logged the ad is dropped, so the next display has to use
                // the other slot or wait for a fresh load.
                primaryAd = setPrimaryAd(null);
                primaryLoaded = setPrimaryLoaded(false);
            }
        };

        // Starts the asynchronous load; the listener attached here is the only place primaryLoaded
        // becomes true.
        primaryAd.loadAd(primaryAd.buildLoadAdConfig().withAdListener(nativeAdListener).build_2());
    }

    public static void showAd(Activity context, ViewGroup allAdViewGroup) {
        if (!AdConfig.reopenFlag.equalsIgnoreCase("on")) {
            return;
        }
        // Returning here prevents the modulo below from dividing by zero; the counter is not
        // advanced on this path.
        if (AdConfig.adLoadCount == 0) {
            return;
        }
        // Example: with adLoadCount 3, an ad is shown at counter values 0, 3 and 6, and the calls
        // at 1, 2, 4 and 5 only advance the counter.
        if (NativeAdManager.showCounter % AdConfig.adLoadCount == 0) {
            // The secondary slot wins when both slots are ready, and the primary is kept for a
            // later turn.
            if (secondaryAd != null && secondaryLoaded) {
                inflateSecondaryAd(context, allAdViewGroup);
                // Reloads the primary only when its slot is empty; a primary that is loaded or
                // loading is left alone.
                if (primaryAd == null) {
                    loadPrimaryAd(context);
                }
            } else if (primaryAd != null && primaryLoaded) {
                inflatePrimaryAd(context, allAdViewGroup);
                if (secondaryAd == null) {
                    loadSecondaryAd(context);
                }
            } else {
                // With neither slot ready, a secondary load starts and AdManager fills the group
                // meanwhile. If a secondary load is already running, loadSecondaryAd returns at
                // once.
                loadSecondaryAd(context);
                AdManager.showAdexBannerTiered(context, allAdViewGroup);
            }
        }
        // Advanced on every call that passes the two early returns, whether or not this turn
        // showed anything.
        NativeAdManager.showCounter++;
    }


    /**
     * Secondary counterpart of loadPrimaryAd, with the same rules: nothing happens unless
     * reopenFlag is "on" and the slot is empty.
     */
    public static void loadSecondaryAd(Context context) {
        if (!AdConfig.reopenFlag.equalsIgnoreCase("on")) {
            return;
        }
        if (secondaryAd != null) {
            return;
        }
        secondaryAd = new NativeBannerAd(context, AdConfig.analyticsUrl);

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load frees the secondary slot for the next request.
                secondaryAd = setSecondaryAd(null);
                secondaryLoaded = setSecondaryLoaded(false);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (getSecondaryAd() == null) {
                    return;
                }
                // An invalidated ad leaves secondaryLoaded false, so showAd does not inflate it.
                if (getSecondaryAd().isAdInvalidated()) {
                    return;
                }
                if (getSecondaryAd() != null) {
                    getSecondaryAd().unregisterView();
                }
                secondaryLoaded = setSecondaryLoaded(true);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // The secondary ad is dropped after its impression, which lets showAd start a
                // fresh secondary load later.
                secondaryAd = setSecondaryAd(null);
                secondaryLoaded = setSecondaryLoaded(false);
            }
        };

        // Starts the asynchronous load; secondaryLoaded becomes true only in this listener's
        // onAdLoaded.
        secondaryAd.loadAd(secondaryAd.buildLoadAdConfig().withAdListener(nativeAdListener).build_2());
    }

    /**
     * Binds secondaryAd into a new container, replacing the group's current views. secondaryAd
     * must be non-null, and showAd calls this only when secondaryLoaded is true.
     */
    public static void inflateSecondaryAd(Context context, ViewGroup allAdViewGroup) {
        LayoutInflater inflater = LayoutInflater.from(context);

        BannerLayoutBinding bannerLayoutBinding = (BannerLayoutBinding) DataBindingUtil.inflate(inflater, DialogLayouts.native_banner_container, allAdViewGroup, false);

        allAdViewGroup.removeAllViews();
        allAdViewGroup.addView(bannerLayoutBinding.getRoot());

        int resId;
        // Uses the same template rules as inflatePrimaryAd, with a fresh random pick on each call
        // when openAdFlag is on.
        if (AdConfig.openAdFlag.equalsIgnoreCase("on")) {
            List<String> templateList =
                    Arrays.asList(AdConfig.rewardCount.split(","));
            int index = new Random().nextInt(templateList.size());
            String setValue = templateList.get(index);
            if (setValue.equalsIgnoreCase("1")) {
                resId = DialogLayouts.native_banner_template_1;
            } else if (setValue.equalsIgnoreCase("2")) {
                resId = DialogLayouts.native_banner_template_2;
            } else if (setValue.equalsIgnoreCase("3")) {
                resId = DialogLayouts.native_banner_template_3;
            } else if (setValue.equalsIgnoreCase("4")) {
                resId = DialogLayouts.native_banner_template_4;
            } else {
                resId = DialogLayouts.native_banner_template_3;
            }
        } else {
            if (AdConfig.bannerCount.equalsIgnoreCase("1")) {
                resId = DialogLayouts.native_banner_template_1;
            } else if (AdConfig.bannerCount.equalsIgnoreCase("2")) {
                resId = DialogLayouts.native_banner_template_2;
            } else if (AdConfig.bannerCount.equalsIgnoreCase("3")) {
                resId = DialogLayouts.native_banner_template_3;
            } else if (AdConfig.bannerCount.equalsIgnoreCase("4")) {
                resId = DialogLayouts.native_banner_template_4;
            } else {
                resId = DialogLayouts.native_banner_template_3;
            }
        }
        // As in inflatePrimaryAd, each template's root must be a CardView for this cast to
        // succeed.
        FrameLayout adView = (CardView) inflater.inflate(resId, bannerLayoutBinding.adContainer, false);
        bannerLayoutBinding.adContainer.addView(adView);

        LinearLayout adChoicesContainer = adView.findViewById(AdViewIds.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, secondaryAd, bannerLayoutBinding.adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(AdViewIds.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(AdViewIds.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(AdViewIds.native_ad_sponsored_label);
        MediaView nativeAdIcon = adView.findViewById(AdViewIds.native_icon_view);
        TextView nativeAdCallToAction = adView.findViewById(AdViewIds.native_ad_call_to_action);

        nativeAdCallToAction.setText(secondaryAd.getAdCallToAction());
        // INVISIBLE keeps the layout stable when the ad has no call to action.
        nativeAdCallToAction.setVisibility(secondaryAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdTitle.setText(secondaryAd.getAdvertiserName());
        nativeAdSocialContext.setText(secondaryAd.getAdSocialContext());
        sponsoredLabel.setText(secondaryAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // The ad is registered only after its text and AdChoices views are in place.
        secondaryAd.registerViewForInteraction(adView, nativeAdIcon, clickableViews);
    }
}
