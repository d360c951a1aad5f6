/*
 * Keeps two static native ad slots, each a NativeAd plus a loaded flag, and fills a given
 * ViewGroup from whichever slot is ready. showAd and showAdAlternate try slot one first, then slot
 * two. After showing one they start loading the other if it is empty. When neither is ready they
 * start loading slot one and hand the container to AdManager's tiered fallback. Load methods
 * create the ad, store it in its slot and request it. The listeners mark it loaded on success and
 * empty the slot on error or once an impression is logged. The inflate methods build a card or
 * banner layout, bind the ad's text and register clickable views.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import notice.post.report.ads.AdConfig;

public class NativeAdManager {
    /**
     * Slot one; it is non-null from the start of loadFirstAd's request until an error or a logged
     * impression clears it, so non-null alone does not mean ready to show.
     */
    public static NativeAd firstAd = null;
    public static NativeAd getFirstAd() {
        return firstAd;
    }
    public static NativeAd setFirstAd(NativeAd ad){
        NativeAdManager.firstAd = ad;
        return ad;
    }
    /**
     * Set to true only when onAdLoaded accepts the ad held in firstAd; the show methods need both
     * this flag and a non-null firstAd.
     */
    public static boolean firstAdLoaded = false ;
    public static boolean setFirstAdLoaded(boolean flag) {
        NativeAdManager.firstAdLoaded = flag;
        return flag;
    }
    /**
     * Slot two, with the same lifecycle as firstAd but filled by loadSecondAd.
     */
    public static NativeAd secondAd = null;
    public static NativeAd getSecondAd() {
        return secondAd;
    }
    public static NativeAd setSecondAd(NativeAd ad){
        NativeAdManager.secondAd = ad;
        return ad;
    }
    /**
     * Ready flag for secondAd, set and cleared by loadSecondAd's listener in the same way as
     * firstAdLoaded.
     */
    public static boolean secondAdLoaded = false ;
    public static boolean setSecondAdLoaded(boolean flag) {
        NativeAdManager.secondAdLoaded = flag;
        return flag;
    }
    /**
     * Counts showAd calls made while reopenFlag is on and adLoadCount is non-zero; nothing here
     * resets it, and showAdAlternate does not change it.
     */
    public static int showCounter = 0 ;

    // Shows an ad only on every adLoadCount-th call.
    public static void showAd(Activity context, ViewGroup view) {
        // Example with adLoadCount 3: the counter values 0, 3 and 6 pass the modulo check, so
        // calls one, four and seven show an ad and the rest only increase the counter.
        if(AdConfig.reopenFlag.equalsIgnoreCase("on")) {
            int showCycle = AdConfig.adLoadCount ;
            // A cycle of zero returns before the modulo, which would otherwise divide by zero, and
            // leaves showCounter as it was.
            if (showCycle == 0) return;
            if (showCounter % showCycle == 0) {
                // Slot one wins when both are ready. After a slot is shown, only the other slot is
                // topped up, and only if it is empty, so a pending request is not started twice.
                if (firstAd!=null && firstAdLoaded) {
                    inflateFirstAd(context, view);
                    if (secondAd == null) {
                        loadSecondAd(context);
                    }
                } else if (secondAd!=null && secondAdLoaded) {
                    inflateSecondAdLayout(context, view);
                    if (firstAd == null) {
                        loadFirstAd(context);
                    }
                } else {
                    // Neither slot is ready: slot one starts loading (nothing happens if a request
                    // is already pending), and AdManager's tiered large ad fills the container for
                    // this call.
                    loadFirstAd(context);
                    AdManager.showAdexLargeTiered(context,view);
                }
            }
            showCounter++;
        }
    }

    /**
     * Clears nativeAdLayout, adds a new ad_container binding and fills it from firstAd with a card
     * template. firstAd must be non-null; the show methods call this only when firstAd is non-null
     * and loaded.
     */
    public static void inflateFirstAd(Context c, ViewGroup nativeAdLayout) {
        LayoutInflater inflater = LayoutInflater.from(c);
        AdContainerBinding binding = (AdContainerBinding) DataBindingUtil.inflate(inflater, DialogLayouts.ad_container, nativeAdLayout, false);
        // The binding is inflated without attaching and added after clearing, so the container
        // then holds only this ad.
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(binding.getRoot());

        int id;
        // With nativeFlag on, the template is drawn at random from the comma-separated
        // interstitialCount; otherwise nativeCount names it directly.
        if(AdConfig.nativeFlag.equalsIgnoreCase("on")){
            // Pick a template code at random from the configured list.
            String interstitialCountString = AdConfig.interstitialCount;
            String[] interstitialCountList = interstitialCountString.split(",");
            Random random = new Random();
            // Example: interstitialCount "1,4" splits into two codes and nextInt(2) gives index 0
            // or 1, so card 1 or card 4 is used with equal chance.
            int randomElement = random.nextInt(interstitialCountList.length);
            String templateCode = interstitialCountList[randomElement];

            if(templateCode.equalsIgnoreCase("1")){
                id = DialogLayouts.native_card_1;
            }
            else if(templateCode.equalsIgnoreCase("2")){
                id = DialogLayouts.native_card_2;
            }
            else if(templateCode.equalsIgnoreCase("3")){
                id = DialogLayouts.native_card_3;
            }
            else if(templateCode.equalsIgnoreCase("4")){
                id = DialogLayouts.native_card_4;
            }
            else{
                // Any code that is not exactly 1 to 4 uses card 3; a code with a space, such as "
                // 2", does not match and so also gets card 3.
                id = DialogLayouts.native_card_3;
            }
        }
        else{
            if(AdConfig.nativeCount.equalsIgnoreCase("1")){
                id = DialogLayouts.native_card_1;
            }
            else if(AdConfig.nativeCount.equalsIgnoreCase("2")){
                id = DialogLayouts.native_card_2;
            }
            else if(AdConfig.nativeCount.equalsIgnoreCase("3")){
                id = DialogLayouts.native_card_3;
            }
            else if(AdConfig.nativeCount.equalsIgnoreCase("4")){
                id = DialogLayouts.native_card_4;
            }
            else{
                id = DialogLayouts.native_card_3;
            }
        }

        // The cast needs each native_card layout to have a CardView root, because inflating
        // without attaching returns the layout's root view.
        CardView adView = (CardView) inflater.inflate(id, binding.adLayout, false);
        binding.adLayout.addView(adView);


        LinearLayout adChoicesContainer = adView.findViewById(AdViewIds.ad_choices_container);
        // The options view for firstAd goes at index 0 of the choices container, after any view it
        // held is removed.
        AdOptionsView adOptionsView = new AdOptionsView(c, firstAd, binding.adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(AdViewIds.native_ad_icon);
        // Each lookup expects its id in the chosen template; a template without one returns null
        // and the setText calls below throw.
        TextView nativeAdTitle = adView.findViewById(AdViewIds.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(AdViewIds.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(AdViewIds.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(AdViewIds.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(AdViewIds.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(AdViewIds.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(firstAd.getAdvertiserName());
        nativeAdBody.setText(firstAd.getAdBodyText());
        nativeAdSocialContext.setText(firstAd.getAdSocialContext());
        // With no call to action the button is INVISIBLE rather than GONE, so it still takes its
        // space in the card; its text is set either way.
        nativeAdCallToAction.setVisibility(
                firstAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(firstAd.getAdCallToAction());
        sponsoredLabel.setText(firstAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // The icon and sponsored label are not in this list; the icon is passed separately when
        // the views are registered.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdSocialContext);

        // Register the clickable views to listen for clicks.
        firstAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Fills nativeAdLayout from firstAd the same way as inflateFirstAd, but always with the
     * native_banner layout instead of a chosen card; showAdAlternate uses it.
     */
    public static void inflateFirstAdLayout(Context c, ViewGroup nativeAdLayout) {
        LayoutInflater inflater = LayoutInflater.from(c);
        AdContainerBinding binding = (AdContainerBinding) DataBindingUtil.inflate(inflater, DialogLayouts.ad_container, nativeAdLayout, false);
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(binding.getRoot());

        AdConfig.nativeCount.equalsIgnoreCase("1");
        // The cast needs native_banner's root to be a RelativeLayout.
        RelativeLayout adView = (RelativeLayout) inflater.inflate(DialogLayouts.native_banner, binding.adLayout, false);
        binding.adLayout.addView(adView);


        LinearLayout adChoicesContainer = adView.findViewById(AdViewIds.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(c, firstAd, binding.adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adView.findViewById(AdViewIds.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(AdViewIds.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(AdViewIds.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(AdViewIds.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(AdViewIds.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(AdViewIds.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(AdViewIds.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(firstAd.getAdvertiserName());
        nativeAdBody.setText(firstAd.getAdBodyText());
        nativeAdSocialContext.setText(firstAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(
                firstAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(firstAd.getAdCallToAction());

        sponsoredLabel.setText(firstAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdSocialContext);

        // Register the clickable views to listen for clicks.
        firstAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);

    }

    /**
     * Starts loading a fresh ad into the first slot unless it holds one, loaded or still loading,
     * and only while reopenFlag is on. The slot is assigned before loading, so it stays non-null
     * while the request is pending. Neither this check nor the firstAd == null checks in the show
     * methods then start another load.
     */
    public static void loadFirstAd(Context context) {
        if(AdConfig.reopenFlag.equalsIgnoreCase("on")) {
            if (firstAd == null) {
                // AdConfig.analyticsKey is passed as the placement id of the new NativeAd.
                firstAd = new NativeAd(context, AdConfig.analyticsKey);

                NativeAdListener adListener = new NativeAdListener() {

                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // A failed load empties the slot and clears the flag, so the next
                        // loadFirstAd call creates a new ad.
                        setFirstAd(null);
                        setFirstAdLoaded(false);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // The slot may have been cleared or replaced before this callback arrives.
                        // A load is then ignored unless its ad is still the slot's.
                        if(getFirstAd()!=ad) return;
                        // An invalidated ad stays in the slot but is not marked loaded, so the
                        // show methods do not pick it.
                        if(getFirstAd().isAdInvalidated()) return;
                        if(getFirstAd() != null) {
                            getFirstAd().unregisterView();
                        }
                        setFirstAdLoaded(true);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Once an impression is logged the slot is emptied, so later show calls do
                        // not pick this ad again and a new load can start; the view already in the
                        // container keeps the old ad.
                        setFirstAd(null);
                        setFirstAdLoaded(false);
                    }
                };

                // The listener is attached through the load config, so each callback above answers
                // this one request.
                firstAd.loadAd(
                        firstAd.buildLoadAdConfig()
                                .withAdListener(adListener)
                                .build());
            }
        }
    }

    /**
     * Fills nativeAdLayout from secondAd with the native_banner layout, the same steps as
     * inflateFirstAdLayout; showAdAlternate uses it, while showAd uses the card method
     * inflateSecondAdLayout.
     */
    public static void inflateSecondAd(Context c, ViewGroup nativeAdLayout) {
        LayoutInflater inflater = LayoutInflater.from(c);
        AdContainerBinding binding = (AdContainerBinding) DataBindingUtil.inflate(inflater, DialogLayouts.ad_container, nativeAdLayout, false);
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(binding.getRoot());

        AdConfig.nativeCount.equalsIgnoreCase("1");
        RelativeLayout adView = (RelativeLayout) inflater.inflate(DialogLayouts.native_banner, binding.adLayout, false);
        binding.adLayout.addView(adView);


        LinearLayout adChoicesContainer = adView.findViewById(AdViewIds.ad_choices_container);
        // The options view is built for secondAd, the same ad registered for clicks below.
        AdOptionsView adOptionsView = new AdOptionsView(c, secondAd, binding.adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adView.findViewById(AdViewIds.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(AdViewIds.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(AdViewIds.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(AdViewIds.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(AdViewIds.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(AdViewIds.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(AdViewIds.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(secondAd.getAdvertiserName());
        nativeAdBody.setText(secondAd.getAdBodyText());
        nativeAdSocialContext.setText(secondAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(
                secondAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(secondAd.getAdCallToAction());

        sponsoredLabel.setText(secondAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdSocialContext);

        // Register the clickable views to listen for clicks.
        secondAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Chooses slots in the same way as showAd but keeps no counter, so it tries to show an ad on
     * every call while reopenFlag is on. It uses the banner layouts, and AdManager's tiered native
     * ad is the fallback.
     */
    public static void showAdAlternate(Activity context, ViewGroup view) {
        if (AdConfig.reopenFlag.equalsIgnoreCase("on")) {
            // Slot one is tried before slot two, as in showAd.
            if (firstAd!=null && firstAdLoaded) {
                inflateFirstAdLayout(context, view);
                if (secondAd == null) {
                    loadSecondAd(context);
                }
            } else if (secondAd!=null && secondAdLoaded) {
                inflateSecondAd(context, view);
                if (firstAd == null) {
                    loadFirstAd(context);
                }
            } else {
                // With neither slot ready only slot one starts loading; slot two is requested only
                // after slot one has been shown.
                loadFirstAd(context);
                AdManager.showAdexNativeTiered(context,view);
            }
        }
    }

    /**
     * Same flow as loadFirstAd for the second slot: when reopenFlag is on and secondAd is empty,
     * it creates, stores and requests a NativeAd whose callbacks update secondAd and
     * secondAdLoaded.
     */
    public static void loadSecondAd(Context context) {
        if(AdConfig.reopenFlag.equalsIgnoreCase("on")) {
            if (secondAd == null) {
                secondAd = new NativeAd(context, AdConfig.analyticsKey);

                NativeAdListener adListener = new NativeAdListener() {

                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // A failed load empties slot two, so the next call that sees it empty can
                        // request again.
                        setSecondAd(null);
                        setSecondAdLoaded(false);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                        // A result for an ad the slot no longer holds is ignored.
                        if(getSecondAd()!=ad) return;
                        if(getSecondAd().isAdInvalidated()) return;
                        if(getSecondAd() != null) {
                            getSecondAd().unregisterView();
                        }
                        setSecondAdLoaded(true);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Emptying the slot after an impression lets the next show of slot one
                        // start a new second load.
                        setSecondAd(null);
                        setSecondAdLoaded(false);
                    }
                };

                secondAd.loadAd(
                        secondAd.buildLoadAdConfig()
                                .withAdListener(adListener)
                                .build());
            }
        }
    }

    /**
     * Card-template version for secondAd, the same as inflateFirstAd except for the ad used;
     * showAd calls it when slot one is not ready and slot two is.
     */
    public static void inflateSecondAdLayout(Context c, ViewGroup nativeAdLayout) {
        LayoutInflater inflater = LayoutInflater.from(c);
        AdContainerBinding binding = (AdContainerBinding) DataBindingUtil.inflate(inflater, DialogLayouts.ad_container, nativeAdLayout, false);
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(binding.getRoot());

        int id;
        if(AdConfig.nativeFlag.equalsIgnoreCase("on")){
            // Pick a template code at random from the configured list.
            String interstitialCountString = AdConfig.interstitialCount;
            String[] interstitialCountList = interstitialCountString.split(",");
            Random random = new Random();
            // A new Random is made per call and each listed code is equally likely, so listing a
            // code twice doubles its chance: "3,3,1" gives card 3 two times in three.
            int randomElement = random.nextInt(interstitialCountList.length);
            String templateCode = interstitialCountList[randomElement];

            if(templateCode.equalsIgnoreCase("1")){
                id = DialogLayouts.native_card_1;
            }
            else if(templateCode.equalsIgnoreCase("2")){
                id = DialogLayouts.native_card_2;
            }
            else if(templateCode.equalsIgnoreCase("3")){
                id = DialogLayouts.native_card_3;
            }
            else if(templateCode.equalsIgnoreCase("4")){
                id = DialogLayouts.native_card_4;
            }
            else{
                id = DialogLayouts.native_card_3;
            }
        }
        else{
            if(AdConfig.nativeCount.equalsIgnoreCase("1")){
                id = DialogLayouts.native_card_1;
            }
            else if(AdConfig.nativeCount.equalsIgnoreCase("2")){
                id = DialogLayouts.native_card_2;
            }
            else if(AdConfig.nativeCount.equalsIgnoreCase("3")){
                id = DialogLayouts.native_card_3;
            }
            else if(AdConfig.nativeCount.equalsIgnoreCase("4")){
                id = DialogLayouts.native_card_4;
            }
            else{
                id = DialogLayouts.native_card_3;
            }
        }

        // As in inflateFirstAd, the chosen card layout's root must be a CardView.
        CardView adView = (CardView) inflater.inflate(id, binding.adLayout, false);
        binding.adLayout.addView(adView);


        LinearLayout adChoicesContainer = adView.findViewById(AdViewIds.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(c, secondAd, binding.adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(AdViewIds.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(AdViewIds.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(AdViewIds.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(AdViewIds.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(AdViewIds.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(AdViewIds.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(AdViewIds.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(secondAd.getAdvertiserName());
        nativeAdBody.setText(secondAd.getAdBodyText());
        nativeAdSocialContext.setText(secondAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(
                secondAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(secondAd.getAdCallToAction());
        sponsoredLabel.setText(secondAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdSocialContext);

        // Register the clickable views to listen for clicks.
        secondAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

}
