/*
 * Keeps a two-slot cache of AdMob ads for three placements and shows them in a caller's ViewGroup.
 * The load methods fill the static slots asynchronously. A delivered NativeAd lands in the native
 * field through the forNativeAd setter, and when the native request fails, a fallback AdView is
 * created, stored in the paired banner field and loaded. The show methods read slot 1, then slot
 * 2, attach what they find, and request a load for the other slot when it is empty, so successive
 * calls alternate between slots. When both slots are empty they load one ad straight into the
 * container and start refilling slot 1. The native and large placements share the big-tier fields,
 * the banner placement uses the small-tier fields, and every entry point is gated by string flags
 * read from AdConfig.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import notice.post.report.ads.AdConfig;

/**
 * Every member is static, so the slots are shared by every Activity that calls in: an ad cached
 * while one screen is open can be shown by the next screen that calls a show method.
 */
public class AdManager {

    /**
     * Each slot pairs one NativeAd with one AdView fallback view. A non-null AdView means a
     * fallback was requested, not that it finished loading, because the loaders store it before it
     * loads.
     */
    public static AdView adex2SmallBannerAd;
    public static AdView adex1SmallBannerAd;
    /**
     * Native side of the banner tier. Only showAdexBannerTiered reads it, binding it into
     * nativeAdView of the tiered or old layout. Showing it does not clear it; only its loader's
     * onAdImpression does.
     */
    public static NativeAd adex1NativeBannerAd;
    public static NativeAd adex2NativeBannerAd;
    /**
     * Big-tier fallback for slot 1. A show method nulls it right after adding it to a container,
     * because an Android view can have only one parent and adding the same AdView to a second
     * container would throw.
     */
    public static AdView adex1BigBannerAd;
    public static AdView adex2BigBannerAd;
    /**
     * Native side of the big tier. Both showAdexNativeTiered and showAdexLargeTiered read it, so
     * the same NativeAd can appear in either placement until its impression clears it.
     */
    public static NativeAd adex1NativeAd;
    public static NativeAd adex2NativeAd;

    /**
     * Each loader writes its field from AdConfig.cctFallbackUrl just before passing it to
     * AdLoader.Builder, so all four hold the same value once their loaders have run. Nothing else
     * in this class reads them.
     */
    public static String adex1AdUnitId = "";
    public static String adex2AdUnitId = "";
    public static String adex1BigAdUnitId = "";
    public static String adex2BigAdUnitId = "";

    /**
     * Requests a NativeAd for slot 1 of the native/large tiers. A delivered NativeAd goes straight into
     * adex1NativeAd. On onAdFailedToLoad, the slot is refilled with a big AdView banner instead. AdConfig.reopenFlag
     * must be non-null, and only the exact lowercase "off" stops the load, since equals is
     * case-sensitive.
     */
    public static void loadAdex1NativeAd(Context context) {
        if (AdConfig.reopenFlag.equals("off"))
            return;

        // The field is written before the builder is created, so it holds the unit of the most
        // recent request started for this slot, whether or not that request has finished.
        adex1BigAdUnitId = AdConfig.cctFallbackUrl;

        AdLoader.Builder builder = new AdLoader.Builder(context, adex1BigAdUnitId);
        // The setter serves as the forNativeAd callback, so each NativeAd the builder delivers replaces whatever
        // native ad the slot held.
        builder.forNativeAd(AdManager::setAdex1NativeAd);
        builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Fall back to a big banner when the native ad fails to load
                        AdView banner = setAdex1BigBannerAd(new AdView(context));
                        // The fallback banner requests AdConfig.interstitialUnitId, a different
                        // unit from the AdConfig.cctFallbackUrl used by the native request that
                        // just failed.
                        getAdex1BigBannerAd().setAdUnitId(AdConfig.interstitialUnitId);
                        // The big fallback uses AdSize.MEDIUM_RECTANGLE, the same size the showNativeAdsFallback and
                        // showNativeAdsOld banners use. The banner loaders use AdSize.BANNER instead.
                        getAdex1BigBannerAd().setAdSize(AdSize.MEDIUM_RECTANGLE);
                        getAdex1BigBannerAd().loadAd(new AdRequest.Builder().build());
                        // The inner listener belongs to the fallback AdView only. Its callbacks
                        // say nothing about the native request, which has already failed by the
                        // time this runs.
                        getAdex1BigBannerAd().setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // Clearing the slot on onAdFailedToLoad lets the next show call fall through to
                                // the other slot or to a fresh load, rather than attaching a
                                // banner that failed. A newer banner in the slot is kept.
                                if (getAdex1BigBannerAd() == banner) setAdex1BigBannerAd(null);
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }
                        });
                    }

                    @Override
                    public void onAdImpression() {
                        // Clearing here drops the NativeAd so the show methods stop reusing it. Until
                        // this runs, the same native ad is shown on every call that reaches slot
                        // 1.
                        setAdex1NativeAd(null);
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Same flow as loadAdex1NativeAd, but for the banner tier's slot 1. The fallback here is the
     * smaller AdSize.BANNER size.
     */
    public static void loadAdex1NativeBanner(Context context) {
        // The same exact, case-sensitive "off" gate as the slot-1 native loader. A value such as
        // "OFF" lets the load run, and a null flag throws before any request is made.
        if (AdConfig.reopenFlag.equals("off"))
            return;

        // The banner tier reuses the same configured unit as the big tier. The two tiers differ
        // only in the fields they fill and the fallback size.
        adex1AdUnitId = AdConfig.cctFallbackUrl;

        AdLoader.Builder builder = new AdLoader.Builder(context, adex1AdUnitId);
        builder.forNativeAd(AdManager::setAdex1NativeBannerAd);
        builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Fall back to a small banner when the native banner fails to load
                        AdView banner = setAdex1SmallBannerAd(new AdView(context));
                        getAdex1SmallBannerAd().setAdUnitId(AdConfig.interstitialUnitId);
                        getAdex1SmallBannerAd().setAdSize(AdSize.BANNER);
                        getAdex1SmallBannerAd().loadAd(new AdRequest.Builder().build());
                        getAdex1SmallBannerAd().setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // The identity check keeps a newer small banner. If another
                                // failure handler has already stored its own AdView here, this
                                // stale failure leaves that AdView alone.
                                if (getAdex1SmallBannerAd() == banner) setAdex1SmallBannerAd(null);
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }
                        });
                    }

                    @Override
                    public void onAdImpression() {
                        // Clearing on impression forces the banner tier to move on. Until it runs,
                        // every showAdexBannerTiered call that reaches slot 1 rebinds this same
                        // NativeAd.
                        setAdex1NativeBannerAd(null);
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Slot-2 twin of loadAdex1NativeAd, with the same flag gate, unit values and MEDIUM_RECTANGLE
     * fallback. It writes adex2BigAdUnitId, adex2NativeAd and adex2BigBannerAd. The native and
     * large show methods call it after using slot 1 while both slot-2 fields are null.
     */
    public static void loadAdex2NativeAd(Context context) {
        if (AdConfig.reopenFlag.equals("off"))
            return;

        adex2BigAdUnitId = AdConfig.cctFallbackUrl;

        AdLoader.Builder builder = new AdLoader.Builder(context, adex2BigAdUnitId);
        builder.forNativeAd(AdManager::setAdex2NativeAd);
        builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Fall back to a big banner when the native ad fails to load
                        AdView banner = setAdex2BigBannerAd(new AdView(context));
                        getAdex2BigBannerAd().setAdUnitId(AdConfig.interstitialUnitId);
                        getAdex2BigBannerAd().setAdSize(AdSize.MEDIUM_RECTANGLE);
                        getAdex2BigBannerAd().loadAd(new AdRequest.Builder().build());
                        getAdex2BigBannerAd().setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                if (getAdex2BigBannerAd() == banner) setAdex2BigBannerAd(null);
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }
                        });
                    }

                    @Override
                    public void onAdImpression() {
                        // Clears only the slot-2 native field, leaving slot 1 untouched, so after
                        // an impression the next show call falls back to slot 1 or triggers a
                        // load.
                        setAdex2NativeAd(null);
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Slot-2 twin of loadAdex1NativeBanner. It fills adex2NativeBannerAd, or on failure
     * adex2SmallBannerAd with an AdSize.BANNER view. showAdexBannerTiered calls it after using
     * slot 1 while both slot-2 banner fields are null.
     */
    public static void loadAdex2NativeBanner(Context context) {
        if (AdConfig.reopenFlag.equals("off"))
            return;

        adex2AdUnitId = AdConfig.cctFallbackUrl;

        AdLoader.Builder builder = new AdLoader.Builder(context, adex2AdUnitId);
        builder.forNativeAd(AdManager::setAdex2NativeBannerAd);
        builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Fall back to a small banner when the native banner fails to load
                        AdView banner = setAdex2SmallBannerAd(new AdView(context));
                        getAdex2SmallBannerAd().setAdUnitId(AdConfig.interstitialUnitId);
                        getAdex2SmallBannerAd().setAdSize(AdSize.BANNER);
                        getAdex2SmallBannerAd().loadAd(new AdRequest.Builder().build());
                        getAdex2SmallBannerAd().setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                if (getAdex2SmallBannerAd() == banner) setAdex2SmallBannerAd(null);
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }
                        });
                    }

                    @Override
                    public void onAdImpression() {
                        setAdex2NativeBannerAd(null);
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Native placement: shows the cached big-tier ad from slot 1 or slot 2 in the simple layout,
     * or a big fallback banner over an invisible placeholder, and schedules a refill of the other
     * slot. The caller must pass an Activity because the banner branches inflate through its own
     * LayoutInflater.
     */
    public static void showAdexNativeTiered(Activity context, ViewGroup containerView) {
        if (AdConfig.reopenFlag.equals("off"))
            return;

        // With nativeFlag "on" (any case), a factory view fills the container first. Any branch
        // below that finds a cached ad calls removeAllViews and replaces it, so the factory view
        // stays only while a direct load is pending or after a direct load fails completely.
        if (AdConfig.nativeFlag.equalsIgnoreCase("on")) {
            containerView.removeAllViews();
            View fallback = (new NativeTierViewFactory()).createNativeView(context, containerView);
            containerView.addView(fallback);
        }

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // The flag is read again after the factory view has been added. If it reads "off" at this
        // point, the method returns and the factory view remains the container's content.
        if (AdConfig.reopenFlag.equals("off"))
            return;

        // Slot 1 wins whenever either of its fields is set. Example: adex1NativeAd null,
        // adex1BigBannerAd set and adex2NativeAd set, so this branch shows the slot-1 banner and
        // slot 2 is left for the next call.
        if (adex1NativeAd != null || adex1BigBannerAd != null) {
            if (adex1NativeAd != null) {
                // Inflated with attachToRoot false, so the binding root is added only after
                // removeAllViews has emptied the container and no earlier child stays beside it.
                NativeAdSimpleBinding nativeAdsBinding = DataBindingUtil.inflate(layoutInflater, AdLayouts.nativeAdSimpleLayout, containerView, false);

                NativeAdOptions adOptions = (new NativeAdOptions.Builder()).build();

                containerView.removeAllViews();
                containerView.addView(nativeAdsBinding.getRoot());

                nativeAdsBinding.nativeAdView.setNativeAdOptions(adOptions);
                // The NativeAd is bound but not removed from the slot. The next call shows it
                // again unless its onAdImpression has cleared the field in the meantime.
                nativeAdsBinding.nativeAdView.populateNativeAd(adex1NativeAd);
            } else if (adex1BigBannerAd != null) {
                containerView.removeAllViews();
                // The placeholder is set INVISIBLE rather than GONE, so it still takes layout
                // space in the container next to the banner added after it. How the two sit
                // together depends on the container's layout type.
                BannerPlaceholderBinding placeholderBinding = DataBindingUtil.inflate(context.getLayoutInflater(), AdLayouts.bannerPlaceholderLayout, containerView, false);
                placeholderBinding.getRoot().setVisibility(View.INVISIBLE);
                containerView.addView(placeholderBinding.getRoot());
                containerView.addView(adex1BigBannerAd);
                // Nulling the field after adding the AdView stops the next call from adding the
                // same view to a second parent. That next call then finds slot 1 empty, so it uses
                // slot 2 or starts a load.
                adex1BigBannerAd = null;
            }

            // Slot 2 is refilled only when both its fields are null, so a cached ad or an
            // already-requested fallback banner is never replaced by a new request.
            if (adex2NativeAd == null && adex2BigBannerAd == null) {
                loadAdex2NativeAd(context);
            }
        } else if (adex2NativeAd != null || adex2BigBannerAd != null) {
            if (adex2NativeAd != null) {

                NativeAdSimpleBinding viewBinding = DataBindingUtil.inflate(layoutInflater, AdLayouts.nativeAdSimpleLayout, containerView, false);

                NativeAdOptions adOptions = (new NativeAdOptions.Builder()).build();

                containerView.removeAllViews();
                containerView.addView(viewBinding.getRoot());

                viewBinding.nativeAdView.setNativeAdOptions(adOptions);
                viewBinding.nativeAdView.populateNativeAd(adex2NativeAd);
            } else if (adex2BigBannerAd != null) {
                containerView.removeAllViews();
                BannerPlaceholderBinding placeholderBinding = DataBindingUtil.inflate(context.getLayoutInflater(), AdLayouts.bannerPlaceholderLayout, containerView, false);
                placeholderBinding.getRoot().setVisibility(View.INVISIBLE);
                containerView.addView(placeholderBinding.getRoot());
                containerView.addView(adex2BigBannerAd);
                adex2BigBannerAd = null;
            }

            // Mirror of the refill above: after using slot 2, slot 1 is requested again only if
            // both its fields are empty.
            if (adex1NativeAd == null && adex1BigBannerAd == null) {
                loadAdex1NativeAd(context);
            }
        } else {
            // Both slots are empty, for example on the first call. A one-off ad goes straight into
            // this container, and slot 1 starts loading for the next call. Trace: first call lands
            // here; second call finds slot 1 filled and requests slot 2; a third call after slot
            // 1's impression uses slot 2 and reloads slot 1.
            showNativeAdsOld(context, containerView);
            loadAdex1NativeAd(context);
        }
    }

    /**
     * Banner placement: the same slot-1, slot-2, direct-load order as the native placement, but
     * over the small-tier fields. It binds into nativeAdView with the content area shown, and a
     * small fallback banner is added with no placeholder.
     */
    public static void showAdexBannerTiered(Activity context, ViewGroup containerView) {
        if (AdConfig.reopenFlag.equals("off"))
            return;

        // The factory builds the banner-sized view here, matching this placement. Any cached ad
        // found below replaces it.
        if (AdConfig.nativeFlag.equalsIgnoreCase("on")) {
            containerView.removeAllViews();
            View fallback = (new NativeTierViewFactory()).createBannerView(context, containerView);
            containerView.addView(fallback);
        }

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        if (AdConfig.reopenFlag.equals("off"))
            return;

        if (adex1NativeBannerAd != null || adex1SmallBannerAd != null) {
            if (adex1NativeBannerAd != null) {
                // interstitialFlag only chooses between the tiered and old layouts. Both bind the
                // NativeAd the same way.
                if (AdConfig.interstitialFlag.equalsIgnoreCase("on")) {
                    NativeAdTieredBinding nativeAdsBinding = DataBindingUtil.inflate(layoutInflater, AdLayouts.nativeAdTieredLayout, containerView, false);

                    // The banner tier hides the placeholder and shows the content area. The large
                    // tier below does the opposite and binds into largeNativeAdView instead.
                    nativeAdsBinding.placeholderView.setVisibility(View.GONE);
                    nativeAdsBinding.contentView.setVisibility(View.VISIBLE);

                    NativeAdOptions adOptions = (new NativeAdOptions.Builder()).build();

                    containerView.removeAllViews();
                    containerView.addView(nativeAdsBinding.getRoot());

                    nativeAdsBinding.nativeAdView.setNativeAdOptions(adOptions);
                    nativeAdsBinding.nativeAdView.populateNativeAd(adex1NativeBannerAd);
                } else {
                    NativeAdOldBinding nativeAdsBinding = DataBindingUtil.inflate(layoutInflater, AdLayouts.nativeAdOldLayout, containerView, false);

                    nativeAdsBinding.placeholderView.setVisibility(View.GONE);
                    nativeAdsBinding.contentView.setVisibility(View.VISIBLE);

                    NativeAdOptions adOptions = (new NativeAdOptions.Builder()).build();

                    containerView.removeAllViews();
                    containerView.addView(nativeAdsBinding.getRoot());

                    nativeAdsBinding.nativeAdView.setNativeAdOptions(adOptions);
                    nativeAdsBinding.nativeAdView.populateNativeAd(adex1NativeBannerAd);
                }
            } else if(adex1SmallBannerAd != null) {
                containerView.removeAllViews();
                // Unlike the big tier, the small banner is added alone, with no placeholder layout
                // before it.
                containerView.addView(adex1SmallBannerAd);
                adex1SmallBannerAd = null;
            }

            // After slot 1 is used, slot 2 is requested only if neither of its banner-tier fields
            // holds anything.
            if (adex2NativeBannerAd == null && adex2SmallBannerAd == null) {
                loadAdex2NativeBanner(context);
            }
        } else if (adex2NativeBannerAd != null || adex2SmallBannerAd != null) {
            if (adex2NativeBannerAd != null) {

                if (AdConfig.interstitialFlag.equalsIgnoreCase("on")) {
                    NativeAdTieredBinding nativeAdsBinding = DataBindingUtil.inflate(layoutInflater, AdLayouts.nativeAdTieredLayout, containerView, false);

                    nativeAdsBinding.placeholderView.setVisibility(View.GONE);
                    nativeAdsBinding.contentView.setVisibility(View.VISIBLE);

                    NativeAdOptions adOptions = (new NativeAdOptions.Builder()).build();

                    containerView.removeAllViews();
                    containerView.addView(nativeAdsBinding.getRoot());

                    nativeAdsBinding.nativeAdView.setNativeAdOptions(adOptions);
                    nativeAdsBinding.nativeAdView.populateNativeAd(adex2NativeBannerAd);
                } else {
                    NativeAdOldBinding nativeAdsBinding = DataBindingUtil.inflate(layoutInflater, AdLayouts.nativeAdOldLayout, containerView, false);

                    nativeAdsBinding.placeholderView.setVisibility(View.GONE);
                    nativeAdsBinding.contentView.setVisibility(View.VISIBLE);

                    NativeAdOptions adOptions = (new NativeAdOptions.Builder()).build();

                    containerView.removeAllViews();
                    containerView.addView(nativeAdsBinding.getRoot());

                    nativeAdsBinding.nativeAdView.setNativeAdOptions(adOptions);
                    nativeAdsBinding.nativeAdView.populateNativeAd(adex2NativeBannerAd);
                }
            } else if(adex2SmallBannerAd != null) {
                containerView.removeAllViews();
                containerView.addView(adex2SmallBannerAd);
                adex2SmallBannerAd = null;
            }

            if (adex1NativeBannerAd == null && adex1SmallBannerAd == null) {
                loadAdex1NativeBanner(context);
            }
        } else {
            // With both banner-tier slots empty, a direct banner-tier load fills the container and
            // slot 1 is requested for the next call.
            showNativeBannerOld(context, containerView);
            loadAdex1NativeBanner(context);
        }
    }

    /**
     * Same slot order as showAdexNativeTiered and the same cache fields, so a native ad shown here
     * is also what the native tier shows. Only the layout differs: the NativeAd goes into
     * largeNativeAdView.
     */
    public static void showAdexLargeTiered(Activity context, ViewGroup containerView) {
        if (AdConfig.reopenFlag.equals("off"))
            return;

        // The factory's large view is placed first. A cached ad or a successful direct load
        // replaces it through removeAllViews.
        if (AdConfig.nativeFlag.equalsIgnoreCase("on")) {
            containerView.removeAllViews();
            View fallback = (new NativeTierViewFactory()).createLargeView(context, containerView);
            containerView.addView(fallback);
        }

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        if (AdConfig.reopenFlag.equals("off"))
            return;

        if (adex1NativeAd != null || adex1BigBannerAd != null) {
            if (adex1NativeAd != null) {
                if (AdConfig.interstitialFlag.equalsIgnoreCase("on")) {
                    NativeAdTieredBinding nativeAdsBinding = DataBindingUtil.inflate(layoutInflater, AdLayouts.nativeAdTieredLayout, containerView, false);

                    // For the large placement the placeholder stays visible, the content area is
                    // hidden, and the ad is bound into largeNativeAdView. The banner placement
                    // does the reverse.
                    nativeAdsBinding.placeholderView.setVisibility(View.VISIBLE);
                    nativeAdsBinding.contentView.setVisibility(View.GONE);

                    NativeAdOptions adOptions = (new NativeAdOptions.Builder()).build();

                    containerView.removeAllViews();
                    containerView.addView(nativeAdsBinding.getRoot());

                    nativeAdsBinding.largeNativeAdView.setNativeAdOptions(adOptions);
                    nativeAdsBinding.largeNativeAdView.populateNativeAd(adex1NativeAd);
                } else {
                    NativeAdOldBinding nativeAdsBinding = DataBindingUtil.inflate(layoutInflater, AdLayouts.nativeAdOldLayout, containerView, false);

                    nativeAdsBinding.placeholderView.setVisibility(View.VISIBLE);
                    nativeAdsBinding.contentView.setVisibility(View.GONE);

                    NativeAdOptions adOptions = (new NativeAdOptions.Builder()).build();

                    containerView.removeAllViews();
                    containerView.addView(nativeAdsBinding.getRoot());

                    nativeAdsBinding.largeNativeAdView.setNativeAdOptions(adOptions);
                    nativeAdsBinding.largeNativeAdView.populateNativeAd(adex1NativeAd);
                }
            }
            else if(adex1BigBannerAd != null) {
                containerView.removeAllViews();
                // A large placeholder is kept invisible ahead of the big banner so it holds the
                // large layout's space, as the native placement does with its banner placeholder.
                LargePlaceholderBinding placeholderBinding = DataBindingUtil.inflate(context.getLayoutInflater(), AdLayouts.largePlaceholderLayout, containerView, false);
                placeholderBinding.getRoot().setVisibility(View.INVISIBLE);
                containerView.addView(placeholderBinding.getRoot());
                containerView.addView(adex1BigBannerAd);
                adex1BigBannerAd = null;
            }

            // The large placement refills the same slot-2 big-tier fields the native placement
            // uses, so a refill requested here can be shown by either method.
            if (adex2NativeAd == null && adex2BigBannerAd == null) {
                loadAdex2NativeAd(context);
            }
        }
        else if (adex2NativeAd != null || adex2BigBannerAd != null) {
            if (adex2NativeAd != null) {
                if (AdConfig.interstitialFlag.equalsIgnoreCase("on")) {
                    NativeAdTieredBinding nativeAdsBinding = DataBindingUtil.inflate(layoutInflater, AdLayouts.nativeAdTieredLayout, containerView, false);

                    nativeAdsBinding.placeholderView.setVisibility(View.VISIBLE);
                    nativeAdsBinding.contentView.setVisibility(View.GONE);

                    NativeAdOptions adOptions = (new NativeAdOptions.Builder()).build();

                    containerView.removeAllViews();
                    containerView.addView(nativeAdsBinding.getRoot());

                    nativeAdsBinding.largeNativeAdView.setNativeAdOptions(adOptions);
                    nativeAdsBinding.largeNativeAdView.populateNativeAd(adex2NativeAd);
                } else {
                    NativeAdOldBinding nativeAdsBinding = DataBindingUtil.inflate(layoutInflater, AdLayouts.nativeAdOldLayout, containerView, false);

                    nativeAdsBinding.placeholderView.setVisibility(View.VISIBLE);
                    nativeAdsBinding.contentView.setVisibility(View.GONE);

                    NativeAdOptions adOptions = (new NativeAdOptions.Builder()).build();

                    containerView.removeAllViews();
                    containerView.addView(nativeAdsBinding.getRoot());

                    nativeAdsBinding.largeNativeAdView.setNativeAdOptions(adOptions);
                    nativeAdsBinding.largeNativeAdView.populateNativeAd(adex2NativeAd);
                }
            } else if(adex2BigBannerAd != null) {
                containerView.removeAllViews();
                LargePlaceholderBinding placeholderBinding = DataBindingUtil.inflate(context.getLayoutInflater(), AdLayouts.largePlaceholderLayout, containerView, false);
                placeholderBinding.getRoot().setVisibility(View.INVISIBLE);
                containerView.addView(placeholderBinding.getRoot());
                containerView.addView(adex2BigBannerAd);
                adex2BigBannerAd = null;
            }

            if (adex1NativeAd == null && adex1BigBannerAd == null) {
                loadAdex1NativeAd(context);
            }
        } else {
            // Both big-tier slots are empty, so a one-off large ad is loaded into this container
            // while slot 1 starts refilling.
            showNativeAdsFallback(context, containerView);
            loadAdex1NativeAd(context);
        }
    }

    /**
     * Loads one ad straight into containerView without touching any cache slot. A delivered NativeAd is
     * bound into the large layout. On onAdFailedToLoad, a big AdView banner is requested instead.
     */
    public static void showNativeAdsFallback(Context context, ViewGroup containerView) {
        // This method does not check AdConfig.reopenFlag, so a direct caller loads ads even when
        // the flag is "off". The tiered show methods apply that gate before calling it.
        if (AdConfig.nativeFlag.equalsIgnoreCase("on")) {
            containerView.removeAllViews();
            View fallback = (new NativeTierViewFactory()).createLargeView(context, containerView);
            containerView.addView(fallback);
        }

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        AdLoader.Builder adBuilder = new AdLoader.Builder(context, AdConfig.cctFallbackUrl);
        // The callback captures containerView. Each NativeAd delivered replaces the container's
        // content with a freshly inflated large layout, and nothing is stored in a slot, so the
        // next show call cannot reuse it.
        adBuilder.forNativeAd(nativeAd -> {
                    if (AdConfig.interstitialFlag.equalsIgnoreCase("on")) {
                        NativeAdTieredBinding nativeAdsBinding = DataBindingUtil.inflate(layoutInflater, AdLayouts.nativeAdTieredLayout, containerView, false);

                        nativeAdsBinding.placeholderView.setVisibility(View.VISIBLE);
                        nativeAdsBinding.contentView.setVisibility(View.GONE);

                        NativeAdOptions adOptions = (new NativeAdOptions.Builder()).build();

                        containerView.removeAllViews();
                        containerView.addView(nativeAdsBinding.getRoot());

                        nativeAdsBinding.largeNativeAdView.setNativeAdOptions(adOptions);
                        nativeAdsBinding.largeNativeAdView.populateNativeAd(nativeAd);
                    } else {
                        NativeAdOldBinding nativeAdsBinding = DataBindingUtil.inflate(layoutInflater, AdLayouts.nativeAdOldLayout, containerView, false);

                        nativeAdsBinding.placeholderView.setVisibility(View.VISIBLE);
                        nativeAdsBinding.contentView.setVisibility(View.GONE);

                        NativeAdOptions adOptions = (new NativeAdOptions.Builder()).build();

                        containerView.removeAllViews();
                        containerView.addView(nativeAdsBinding.getRoot());

                        nativeAdsBinding.largeNativeAdView.setNativeAdOptions(adOptions);
                        nativeAdsBinding.largeNativeAdView.populateNativeAd(nativeAd);
                    }
                });
        adBuilder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Show a banner in place of the native ad once it loads
                        AdView adView = new AdView(context);
                        adView.setAdUnitId(AdConfig.interstitialUnitId);
                        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        // The banner goes into the container only when onAdLoaded fires. On onAdFailedToLoad nothing
                        // changes, so the factory view or whatever was shown before stays.
                        adView.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                            }

                            @Override
                            public void onAdLoaded() {
                                containerView.removeAllViews();
                                containerView.addView(adView);
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdClosed() {
                            }

                            @Override
                            public void onAdOpened() {
                            }
                        });
                        // The listener is already attached here, so onAdLoaded from this request
                        // reaches the code that adds the banner to the container.
                        adView.loadAd(new AdRequest.Builder().build());
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Native-placement direct load. A delivered NativeAd is bound into the simple layout with no
     * interstitialFlag choice. On failure a MEDIUM_RECTANGLE banner is requested and added only
     * when it loads. Like the other direct loads, it skips the reopenFlag gate and touches no
     * slot.
     */
    public static void showNativeAdsOld(Context context, ViewGroup containerView) {
        if (AdConfig.nativeFlag.equalsIgnoreCase("on")) {
            containerView.removeAllViews();
            View fallback = (new NativeTierViewFactory()).createNativeView(context, containerView);
            containerView.addView(fallback);
        }

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        AdLoader.Builder adBuilder = new AdLoader.Builder(context, AdConfig.cctFallbackUrl);
        // Each NativeAd delivered here re-inflates the simple layout and replaces whatever the
        // container holds, including a factory view or a banner.
        adBuilder.forNativeAd(nativeAd -> {
                    NativeAdSimpleBinding nativeAdsBinding = DataBindingUtil.inflate(layoutInflater, AdLayouts.nativeAdSimpleLayout, containerView, false);

                    NativeAdOptions adOptions = (new NativeAdOptions.Builder()).build();

                    containerView.removeAllViews();
                    containerView.addView(nativeAdsBinding.getRoot());

                    nativeAdsBinding.nativeAdView.setNativeAdOptions(adOptions);
                    nativeAdsBinding.nativeAdView.populateNativeAd(nativeAd);
                });
        adBuilder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Show a banner in place of the native ad once it loads
                        AdView adView = new AdView(context);
                        adView.setAdUnitId(AdConfig.interstitialUnitId);
                        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        // An empty onAdFailedToLoad leaves the container as it was, so a failure
                        // at both stages leaves the factory view in place, or, with nativeFlag not
                        // "on", whatever the container already held.
                        adView.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                            }

                            @Override
                            public void onAdLoaded() {
                                containerView.removeAllViews();
                                containerView.addView(adView);
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdClosed() {
                            }

                            @Override
                            public void onAdOpened() {
                            }
                        });
                        adView.loadAd(new AdRequest.Builder().build());
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Banner-tier direct load. It uses the tiered or old layout with contentView visible, and its
     * fallback is the smaller AdSize.BANNER banner.
     */
    public static void showNativeBannerOld(Context context, ViewGroup containerView) {
        // The banner-sized factory view is shown while the request runs, matching the small
        // fallback size used below.
        if (AdConfig.nativeFlag.equalsIgnoreCase("on")) {
            containerView.removeAllViews();
            View fallback = (new NativeTierViewFactory()).createBannerView(context, containerView);
            containerView.addView(fallback);
        }

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // The try covers only building and starting the request. The forNativeAd and listener
        // callbacks run later, outside it, so an exception thrown inside them is not caught here.
        try {
            AdLoader.Builder adBuilder = new AdLoader.Builder(context, AdConfig.cctFallbackUrl);
            adBuilder.forNativeAd(nativeAd -> {
                        if (AdConfig.interstitialFlag.equalsIgnoreCase("on")) {
                            NativeAdTieredBinding nativeAdsBinding = DataBindingUtil.inflate(layoutInflater, AdLayouts.nativeAdTieredLayout, containerView, false);

                            nativeAdsBinding.placeholderView.setVisibility(View.GONE);
                            nativeAdsBinding.contentView.setVisibility(View.VISIBLE);

                            NativeAdOptions adOptions = (new NativeAdOptions.Builder()).build();

                            containerView.removeAllViews();
                            containerView.addView(nativeAdsBinding.getRoot());

                            nativeAdsBinding.nativeAdView.setNativeAdOptions(adOptions);
                            nativeAdsBinding.nativeAdView.populateNativeAd(nativeAd);
                        } else {
                            NativeAdOldBinding nativeAdsBinding = DataBindingUtil.inflate(layoutInflater, AdLayouts.nativeAdOldLayout, containerView, false);

                            nativeAdsBinding.placeholderView.setVisibility(View.GONE);
                            nativeAdsBinding.contentView.setVisibility(View.VISIBLE);

                            NativeAdOptions adOptions = (new NativeAdOptions.Builder()).build();

                            containerView.removeAllViews();
                            containerView.addView(nativeAdsBinding.getRoot());

                            nativeAdsBinding.nativeAdView.setNativeAdOptions(adOptions);
                            nativeAdsBinding.nativeAdView.populateNativeAd(nativeAd);
                        }
                    });
            adBuilder.withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Show a small banner in place of the native banner once it loads
                            AdView adView = new AdView(context);
                            adView.setAdUnitId(AdConfig.interstitialUnitId);
                            // AdSize.BANNER keeps the fallback at banner height, unlike the
                            // MEDIUM_RECTANGLE fallback of the other two direct loads.
                            adView.setAdSize(AdSize.BANNER);
                            adView.setAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                }

                                @Override
                                public void onAdLoaded() {
                                    containerView.removeAllViews();
                                    containerView.addView(adView);
                                }

                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onAdClosed() {
                                }

                                @Override
                                public void onAdOpened() {
                                }
                            });
                            adView.loadAd(new AdRequest.Builder().build());
                        }
                    })
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        } catch (Exception ex) {
            // A failure is only printed. The container keeps the factory view, or its earlier
            // content, and no fallback banner is requested.
            ex.printStackTrace();
        }
    }

    /**
     * Read by the slot-1 banner-tier failure handler to configure the AdView it just stored and to
     * check that the slot still holds it.
     */
    public static AdView getAdex1SmallBannerAd() {
        return adex1SmallBannerAd;
    }

    /**
     * Returning the stored value lets a loader store a new AdView and keep a reference to it in
     * one step. The identity check later compares the slot against that reference.
     */
    public static AdView setAdex1SmallBannerAd(AdView adex1BannerAd) {
        AdManager.adex1SmallBannerAd = adex1BannerAd;
        return AdManager.adex1SmallBannerAd;
    }

    /**
     * Used as the forNativeAd callback by loadAdex1NativeBanner. It returns the stored value so it matches
     * the setter shape the other slots use.
     */
    public static NativeAd setAdex1NativeBannerAd(NativeAd adex1NativeBannerAd) {
        // Called with null by the impression handler, so the banner tier stops rebinding the same
        // NativeAd.
        AdManager.adex1NativeBannerAd = adex1NativeBannerAd;
        return AdManager.adex1NativeBannerAd;
    }

    /**
     * Slot-2 counterpart of getAdex1SmallBannerAd, used by loadAdex2NativeBanner's fallback code.
     */
    public static AdView getAdex2SmallBannerAd() {
        return adex2SmallBannerAd;
    }

    /**
     * Store-and-return setter, so loadAdex2NativeBanner's failure handler can keep the AdView it
     * stored for the later identity check.
     */
    public static AdView setAdex2SmallBannerAd(AdView adex2BannerAd) {
        AdManager.adex2SmallBannerAd = adex2BannerAd;
        return AdManager.adex2SmallBannerAd;
    }

    /**
     * Serves as the forNativeAd callback of loadAdex2NativeBanner and, with null, as its
     * impression clear.
     */
    public static NativeAd setAdex2NativeBannerAd(NativeAd adex2NativeBannerAd) {
        AdManager.adex2NativeBannerAd = adex2NativeBannerAd;
        return AdManager.adex2NativeBannerAd;
    }

    /**
     * Read by loadAdex1NativeAd's failure handlers. The show methods read the field directly.
     */
    public static AdView getAdex1BigBannerAd() {
        return adex1BigBannerAd;
    }

    /**
     * Store-and-return setter, used by loadAdex1NativeAd both to install the fallback AdView and
     * to clear it when that same view fails.
     */
    public static AdView setAdex1BigBannerAd(AdView adex1BigBannerAd) {
        AdManager.adex1BigBannerAd = adex1BigBannerAd;
        return AdManager.adex1BigBannerAd;
    }

    /**
     * Used as the forNativeAd callback by loadAdex1NativeAd, and as the clearing step when onAdImpression fires.
     */
    public static NativeAd setAdex1NativeAd(NativeAd adex1BigNativeAd) {
        AdManager.adex1NativeAd = adex1BigNativeAd;
        return AdManager.adex1NativeAd;
    }

    /**
     * Slot-2 big-tier getter, used by loadAdex2NativeAd's fallback configuration and its identity
     * check.
     */
    public static AdView getAdex2BigBannerAd() {
        return adex2BigBannerAd;
    }

    /**
     * Returns what it stored, so loadAdex2NativeAd can capture the fallback AdView as banner when
     * it creates it.
     */
    public static AdView setAdex2BigBannerAd(AdView adex2BigBannerAd) {
        AdManager.adex2BigBannerAd = adex2BigBannerAd;
        return AdManager.adex2BigBannerAd;
    }

    /**
     * Serves as the forNativeAd callback of loadAdex2NativeAd and, with null, as its impression
     * clear. The native and large placements both read the field it writes.
     */
    public static NativeAd setAdex2NativeAd(NativeAd adex2BigNativeAd) {
        AdManager.adex2NativeAd = adex2BigNativeAd;
        return AdManager.adex2NativeAd;
    }
}
