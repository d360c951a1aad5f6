package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import notice.post.report.ads.AdConfig;

/**
 * Keeps two cache slots, "adex1" and "adex2", for each ad shape in static fields, so a loaded ad
 * outlives the Activity that asked for it and can be shown on a later screen. The native and large
 * tiers share the adex1NativeAd/adex1BigBannerAd pair and its adex2 twin. The banner tier has its
 * own pairs.
 */
public class AdManager {

    /**
     * Each slot pairs one qw0 native ad with one gi0 fallback view. A non-null gi0 means a
     * fallback was requested, not that it finished loading, because the loaders store it before it
     * loads.
     */
    public static gi0 adex2SmallBannerAd;
    public static gi0 adex1SmallBannerAd;
    public static qw0 adex1NativeBannerAd;
    public static qw0 adex2NativeBannerAd;
    public static gi0 adex1BigBannerAd;
    public static gi0 adex2BigBannerAd;
    public static qw0 adex1NativeAd;
    public static qw0 adex2NativeAd;

    /**
     * These record the unit id of the last request per slot and are overwritten on every load
     * call. Nothing here reads them back.
     */
    public static String adex1AdUnitId = "";
    public static String adex2AdUnitId = "";
    public static String adex1BigAdUnitId = "";
    public static String adex2BigAdUnitId = "";

    /**
     * Requests a qw0 for slot 1 of the native/large tiers. A delivered qw0 goes straight into
     * adex1NativeAd. On g, the slot is refilled with a big gi0 banner instead. AdConfig.reopenFlag
     * must be non-null, and only the exact lowercase "off" stops the load, since equals is
     * case-sensitive.
     */
    public static void loadAdex1NativeAd(Context context) {
        if (AdConfig.reopenFlag.equals("off"))
            return;

        // The unit id is read from AdConfig at call time, so a config change takes effect on the
        // next load without restarting.
        adex1BigAdUnitId = AdConfig.cctFallbackUrl;

        ci0.a builder = new ci0.a(context, adex1BigAdUnitId);
        // The setter serves as the c callback, so each qw0 the builder delivers replaces whatever
        // native ad the slot held.
        builder.c(AdManager::setAdex1NativeAd);
        builder.e(new ai0() {
                    @Override
                    public void g(ki0 loadAdError) {
                        String message = "Adex 1 --> NativeAd onAdFailedToLoad : " + loadAdError.c();
                        // Fall back to a big banner when the native ad fails to load
                        gi0 banner = setAdex1BigBannerAd(new gi0(context));
                        // The slot is already non-null at this point, before the banner has
                        // loaded. A show call made now would take this banner and attach it while
                        // it is still loading.
                        getAdex1BigBannerAd().setAdUnitId(AdConfig.interstitialUnitId);
                        // The big fallback uses ei0.e, the same size the showNativeAdsFallback and
                        // showNativeAdsOld banners use. The banner loaders use ei0.c instead.
                        getAdex1BigBannerAd().setAdSize(ei0.e);
                        getAdex1BigBannerAd().b(new di0.a().c());
                        getAdex1BigBannerAd().setAdListener(new ai0() {
                            @Override
                            public void g(ki0 loadAdError) {
                                String message = "Adex 1 --> BigBannerAd onAdFailedToLoad : " + loadAdError.c();
                                // Clearing the slot on g lets the next show call fall through to
                                // the other slot or to a fresh load, rather than attaching a
                                // banner that failed. A newer banner in the slot is kept.
                                if (getAdex1BigBannerAd() == banner) setAdex1BigBannerAd(null);
                            }

                            @Override
                            public void h() {
                                super.h();
                            }

                            @Override
                            public void l() {
                                super.l();
                            }
                        });
                    }

                    @Override
                    public void h() {
                        // Clearing here drops the qw0 so the show methods stop reusing it. Until
                        // this runs, the same native ad is shown on every call that reaches slot
                        // 1.
                        setAdex1NativeAd(null);
                        super.h();
                    }

                    @Override
                    public void l() {
                        super.l();
                    }
                })
                .a()
                .a(new di0.a().c());
    }

    /**
     * Same flow as loadAdex1NativeAd, but for the banner tier's slot 1. The fallback here is the
     * smaller ei0.c size.
     */
    public static void loadAdex1NativeBanner(Context context) {
        if (AdConfig.reopenFlag.equals("off"))
            return;

        adex1AdUnitId = AdConfig.cctFallbackUrl;

        ci0.a builder = new ci0.a(context, adex1AdUnitId);
        builder.c(AdManager::setAdex1NativeBannerAd);
        builder.e(new ai0() {
                    @Override
                    public void g(ki0 loadAdError) {
                        String message = "Adex 1 --> NativeBannerAd onAdFailedToLoad : " + loadAdError.c();
                        // Fall back to a small banner when the native banner fails to load
                        gi0 banner = setAdex1SmallBannerAd(new gi0(context));
                        getAdex1SmallBannerAd().setAdUnitId(AdConfig.interstitialUnitId);
                        getAdex1SmallBannerAd().setAdSize(ei0.c);
                        getAdex1SmallBannerAd().b(new di0.a().c());
                        getAdex1SmallBannerAd().setAdListener(new ai0() {
                            @Override
                            public void g(ki0 loadAdError) {
                                String message = "Adex 1 --> SmallBannerAd onAdFailedToLoad : " + loadAdError.c();
                                if (getAdex1SmallBannerAd() == banner) setAdex1SmallBannerAd(null);
                            }

                            @Override
                            public void h() {
                                super.h();
                            }

                            @Override
                            public void l() {
                                super.l();
                            }
                        });
                    }

                    @Override
                    public void h() {
                        setAdex1NativeBannerAd(null);
                        super.h();
                    }

                    @Override
                    public void l() {
                        super.l();
                    }
                })
                .a()
                .a(new di0.a().c());
    }

    /**
     * Slot-2 twin of loadAdex1NativeAd. It writes only adex2NativeAd and adex2BigBannerAd.
     */
    public static void loadAdex2NativeAd(Context context) {
        if (AdConfig.reopenFlag.equals("off"))
            return;

        adex2BigAdUnitId = AdConfig.cctFallbackUrl;

        ci0.a builder = new ci0.a(context, adex2BigAdUnitId);
        builder.c(AdManager::setAdex2NativeAd);
        builder.e(new ai0() {
                    @Override
                    public void g(ki0 loadAdError) {
                        String message = "Adex 2 --> NativeAd onAdFailedToLoad : " + loadAdError.c();
                        // Fall back to a big banner when the native ad fails to load
                        gi0 banner = setAdex2BigBannerAd(new gi0(context));
                        getAdex2BigBannerAd().setAdUnitId(AdConfig.interstitialUnitId);
                        getAdex2BigBannerAd().setAdSize(ei0.e);
                        getAdex2BigBannerAd().b(new di0.a().c());
                        getAdex2BigBannerAd().setAdListener(new ai0() {
                            @Override
                            public void g(ki0 loadAdError) {
                                String message = "Adex 2 --> BigBannerAd onAdFailedToLoad : " + loadAdError.c();
                                if (getAdex2BigBannerAd() == banner) setAdex2BigBannerAd(null);
                            }

                            @Override
                            public void h() {
                                super.h();
                            }

                            @Override
                            public void l() {
                                super.l();
                            }
                        });
                    }

                    @Override
                    public void h() {
                        setAdex2NativeAd(null);
                        super.h();
                    }

                    @Override
                    public void l() {
                        super.l();
                    }
                })
                .a()
                .a(new di0.a().c());
    }

    /**
     * Slot-2 twin of loadAdex1NativeBanner. It writes only adex2NativeBannerAd and
     * adex2SmallBannerAd.
     */
    public static void loadAdex2NativeBanner(Context context) {
        if (AdConfig.reopenFlag.equals("off"))
            return;

        adex2AdUnitId = AdConfig.cctFallbackUrl;

        ci0.a builder = new ci0.a(context, adex2AdUnitId);
        builder.c(AdManager::setAdex2NativeBannerAd);
        builder.e(new ai0() {
                    @Override
                    public void g(ki0 loadAdError) {
                        String message = "Adex 2 --> NativeBannerAd onAdFailedToLoad : " + loadAdError.c();
                        // Fall back to a small banner when the native banner fails to load
                        gi0 banner = setAdex2SmallBannerAd(new gi0(context));
                        getAdex2SmallBannerAd().setAdUnitId(AdConfig.interstitialUnitId);
                        getAdex2SmallBannerAd().setAdSize(ei0.c);
                        getAdex2SmallBannerAd().b(new di0.a().c());
                        getAdex2SmallBannerAd().setAdListener(new ai0() {
                            @Override
                            public void g(ki0 loadAdError) {
                                String message = "Adex 2 --> SmallBannerAd onAdFailedToLoad : " + loadAdError.c();
                                if (getAdex2SmallBannerAd() == banner) setAdex2SmallBannerAd(null);
                            }

                            @Override
                            public void h() {
                                super.h();
                            }

                            @Override
                            public void l() {
                                super.l();
                            }
                        });
                    }

                    @Override
                    public void h() {
                        setAdex2NativeBannerAd(null);
                        super.h();
                    }

                    @Override
                    public void l() {
                        super.l();
                    }
                })
                .a()
                .a(new di0.a().c());
    }

    /**
     * Fills containerView from the cache, taking slot 1 first and slot 2 second. It then starts a
     * load for whichever slot is empty. With both slots empty, it loads an ad straight into the
     * view and preloads slot 1. Example: slot 1 holds a big banner and slot 2 is empty. This call
     * attaches the banner, clears slot 1, and loads slot 2, so the next call finds slot 2 ready.
     */
    public static void showAdexNativeTiered(Activity context, ViewGroup containerView) {
        if (AdConfig.reopenFlag.equals("off"))
            return;

        // When nativeFlag is "on" (any case), the factory view fills the container right away.
        // Every later branch calls removeAllViews before adding, so this view stays only until a
        // cached or loaded ad replaces it.
        if (AdConfig.nativeFlag.equalsIgnoreCase("on")) {
            containerView.removeAllViews();
            View fallback = (new NativeTierViewFactory()).createNativeView(context, containerView);
            containerView.addView(fallback);
        }

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        if (AdConfig.reopenFlag.equals("off"))
            return;

        // Slot 1 wins whenever it holds anything, so slot 2 is used only after slot 1's banner is
        // consumed or its native ad is cleared.
        if (adex1NativeAd != null || adex1BigBannerAd != null) {
            if (adex1NativeAd != null) {
                NativeAdSimpleBinding nativeAdsBinding = DataBindingUtil.inflate(layoutInflater, AdLayouts.nativeAdSimpleLayout, containerView, false);

                NativeAdOptions adOptions = (new NativeAdOptions.Builder()).build();

                containerView.removeAllViews();
                containerView.addView(nativeAdsBinding.getRoot());

                nativeAdsBinding.nativeAdView.setNativeAdOptions(adOptions);
                nativeAdsBinding.nativeAdView.populateNativeAd(adex1NativeAd);
            } else if (adex1BigBannerAd != null) {
                containerView.removeAllViews();
                // INVISIBLE, unlike GONE, keeps the placeholder's layout space while hiding it.
                // The banner is then added after it in the same container.
                BannerPlaceholderBinding placeholderBinding = DataBindingUtil.inflate(context.getLayoutInflater(), AdLayouts.bannerPlaceholderLayout, containerView, false);
                placeholderBinding.getRoot().setVisibility(View.INVISIBLE);
                containerView.addView(placeholderBinding.getRoot());
                containerView.addView(adex1BigBannerAd);
                // A View can have only one parent, so the banner is taken out of the cache once it
                // is attached. Adding it to another container on a later call would throw.
                adex1BigBannerAd = null;
            }

            // Refills the slot not being shown, so the next call has something ready even after
            // this banner slot was emptied.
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

            if (adex1NativeAd == null && adex1BigBannerAd == null) {
                loadAdex1NativeAd(context);
            }
        } else {
            // With nothing cached, the ad is loaded directly into this container. Slot 1 is also
            // preloaded for the next call.
            showNativeAdsOld(context, containerView);
            loadAdex1NativeAd(context);
        }
    }

    /**
     * Banner-tier counterpart of showAdexNativeTiered. It uses the NativeBanner/SmallBanner slots
     * and falls back to showNativeBannerOld when both slots are empty.
     */
    public static void showAdexBannerTiered(Activity context, ViewGroup containerView) {
        if (AdConfig.reopenFlag.equals("off"))
            return;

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
                // qw0 the same way.
                if (AdConfig.interstitialFlag.equalsIgnoreCase("on")) {
                    NativeAdTieredBinding nativeAdsBinding = DataBindingUtil.inflate(layoutInflater, AdLayouts.nativeAdTieredLayout, containerView, false);

                    // The banner tier hides placeholderView and shows contentView. The large tier
                    // does the opposite.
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
                containerView.addView(adex1SmallBannerAd);
                // Cleared for the same single-parent reason as the big banners. The native slots
                // are never cleared on show.
                adex1SmallBannerAd = null;
            }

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
            showNativeBannerOld(context, containerView);
            loadAdex1NativeBanner(context);
        }
    }

    /**
     * Same slot order as showAdexNativeTiered and the same cache fields, so a native ad shown here
     * is also what the native tier shows. Only the layout differs: the qw0 goes into
     * largeNativeAdView.
     */
    public static void showAdexLargeTiered(Activity context, ViewGroup containerView) {
        if (AdConfig.reopenFlag.equals("off"))
            return;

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

                    // The large tier shows placeholderView and hides contentView, then binds the
                    // ad into largeNativeAdView.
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
                // Same invisible-placeholder-then-banner order as the native tier, using the large
                // placeholder layout.
                LargePlaceholderBinding placeholderBinding = DataBindingUtil.inflate(context.getLayoutInflater(), AdLayouts.largePlaceholderLayout, containerView, false);
                placeholderBinding.getRoot().setVisibility(View.INVISIBLE);
                containerView.addView(placeholderBinding.getRoot());
                containerView.addView(adex1BigBannerAd);
                adex1BigBannerAd = null;
            }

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
            showNativeAdsFallback(context, containerView);
            loadAdex1NativeAd(context);
        }
    }

    /**
     * Loads one ad straight into containerView without touching any cache slot. A delivered qw0 is
     * bound into the large layout. On g, a big gi0 banner is requested instead.
     */
    public static void showNativeAdsFallback(Context context, ViewGroup containerView) {
        if (AdConfig.nativeFlag.equalsIgnoreCase("on")) {
            containerView.removeAllViews();
            View fallback = (new NativeTierViewFactory()).createLargeView(context, containerView);
            containerView.addView(fallback);
        }

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        ci0.a adBuilder = new ci0.a(context, AdConfig.cctFallbackUrl);
        // This callback inflates the layout against containerView but with attach false, so the
        // view joins the container only through the addView below.
        adBuilder.c(nativeAd -> {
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
        adBuilder.e(new ai0() {
                    @Override
                    public void g(ki0 loadAdError) {
                        // Show a banner in place of the native ad once it loads
                        gi0 adView = new gi0(context);
                        adView.setAdUnitId(AdConfig.interstitialUnitId);
                        adView.setAdSize(ei0.e);
                        // The banner goes into the container only when l fires. On g nothing
                        // changes, so the factory view or whatever was shown before stays.
                        adView.setAdListener(new ai0() {
                            @Override
                            public void g(ki0 adError) {
                                String errorMessage = "NativeAdsOld Failed : " + adError.c() + "-" + adError.a();
                            }

                            // removeAllViews here also drops the factory placeholder added at the
                            // start of the method.
                            @Override
                            public void l() {
                                containerView.removeAllViews();
                                containerView.addView(adView);
                            }

                            @Override
                            public void C0() {
                            }

                            @Override
                            public void e() {
                            }

                            @Override
                            public void q() {
                            }
                        });
                        adView.b(new di0.a().c());
                    }
                })
                .a()
                .a(new di0.a().c());
    }

    /**
     * Like showNativeAdsFallback, but it binds into the simple layout's nativeAdView with no
     * layout choice by interstitialFlag. The factory placeholder is the native one.
     */
    public static void showNativeAdsOld(Context context, ViewGroup containerView) {
        if (AdConfig.nativeFlag.equalsIgnoreCase("on")) {
            containerView.removeAllViews();
            View fallback = (new NativeTierViewFactory()).createNativeView(context, containerView);
            containerView.addView(fallback);
        }

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        ci0.a adBuilder = new ci0.a(context, AdConfig.cctFallbackUrl);
        adBuilder.c(nativeAd -> {
                    NativeAdSimpleBinding nativeAdsBinding = DataBindingUtil.inflate(layoutInflater, AdLayouts.nativeAdSimpleLayout, containerView, false);

                    NativeAdOptions adOptions = (new NativeAdOptions.Builder()).build();

                    containerView.removeAllViews();
                    containerView.addView(nativeAdsBinding.getRoot());

                    nativeAdsBinding.nativeAdView.setNativeAdOptions(adOptions);
                    nativeAdsBinding.nativeAdView.populateNativeAd(nativeAd);
                });
        adBuilder.e(new ai0() {
                    @Override
                    public void g(ki0 loadAdError) {
                        // Show a banner in place of the native ad once it loads
                        gi0 adView = new gi0(context);
                        adView.setAdUnitId(AdConfig.interstitialUnitId);
                        adView.setAdSize(ei0.e);
                        adView.setAdListener(new ai0() {
                            @Override
                            public void g(ki0 adError) {
                                String errorMessage = "NativeAdsOld Failed : " + adError.c() + "-" + adError.a();
                            }

                            @Override
                            public void l() {
                                containerView.removeAllViews();
                                containerView.addView(adView);
                            }

                            @Override
                            public void C0() {
                            }

                            @Override
                            public void e() {
                            }

                            @Override
                            public void q() {
                            }
                        });
                        adView.b(new di0.a().c());
                    }
                })
                .a()
                .a(new di0.a().c());
    }

    /**
     * Banner-tier direct load. It uses the tiered or old layout with contentView visible, and its
     * fallback is the smaller ei0.c banner.
     */
    public static void showNativeBannerOld(Context context, ViewGroup containerView) {
        if (AdConfig.nativeFlag.equalsIgnoreCase("on")) {
            containerView.removeAllViews();
            View fallback = (new NativeTierViewFactory()).createBannerView(context, containerView);
            containerView.addView(fallback);
        }

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // Any exception thrown while the builder is set up and the request started is printed and
        // swallowed, so the caller never sees a failure from this method.
        try {
            ci0.a adBuilder = new ci0.a(context, AdConfig.cctFallbackUrl);
            adBuilder.c(nativeAd -> {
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
            adBuilder.e(new ai0() {
                        @Override
                        public void g(ki0 loadAdError) {
                            // Show a small banner in place of the native banner once it loads
                            gi0 adView = new gi0(context);
                            adView.setAdUnitId(AdConfig.interstitialUnitId);
                            adView.setAdSize(ei0.c);
                            adView.setAdListener(new ai0() {
                                @Override
                                public void g(ki0 adError) {
                                    String errorMessage = "NativeBannerOld Failed : " + adError.c() + "-" + adError.a();
                                }

                                @Override
                                public void l() {
                                    containerView.removeAllViews();
                                    containerView.addView(adView);
                                }

                                @Override
                                public void C0() {
                                }

                                @Override
                                public void e() {
                                }

                                @Override
                                public void q() {
                                }
                            });
                            adView.b(new di0.a().c());
                        }
                    })
                    .a()
                    .a(new di0.a().c());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * These accessors read and write the static slots directly. No locking is used, so loads and
     * shows are expected to run on the thread that delivers the callbacks.
     */
    public static gi0 getAdex1SmallBannerAd() {
        return adex1SmallBannerAd;
    }

    public static gi0 setAdex1SmallBannerAd(gi0 adex1BannerAd) {
        AdManager.adex1SmallBannerAd = adex1BannerAd;
        return AdManager.adex1SmallBannerAd;
    }

    /**
     * Used as the c callback by loadAdex1NativeBanner. It returns the stored value so it matches
     * the setter shape the other slots use.
     */
    public static qw0 setAdex1NativeBannerAd(qw0 adex1NativeBannerAd) {
        AdManager.adex1NativeBannerAd = adex1NativeBannerAd;
        return AdManager.adex1NativeBannerAd;
    }

    public static gi0 getAdex2SmallBannerAd() {
        return adex2SmallBannerAd;
    }

    public static gi0 setAdex2SmallBannerAd(gi0 adex2BannerAd) {
        AdManager.adex2SmallBannerAd = adex2BannerAd;
        return AdManager.adex2SmallBannerAd;
    }

    public static qw0 setAdex2NativeBannerAd(qw0 adex2NativeBannerAd) {
        AdManager.adex2NativeBannerAd = adex2NativeBannerAd;
        return AdManager.adex2NativeBannerAd;
    }

    public static gi0 getAdex1BigBannerAd() {
        return adex1BigBannerAd;
    }

    public static gi0 setAdex1BigBannerAd(gi0 adex1BigBannerAd) {
        AdManager.adex1BigBannerAd = adex1BigBannerAd;
        return AdManager.adex1BigBannerAd;
    }

    /**
     * Used as the c callback by loadAdex1NativeAd, and as the clearing step when h fires.
     */
    public static qw0 setAdex1NativeAd(qw0 adex1BigNativeAd) {
        AdManager.adex1NativeAd = adex1BigNativeAd;
        return AdManager.adex1NativeAd;
    }

    public static gi0 getAdex2BigBannerAd() {
        return adex2BigBannerAd;
    }

    public static gi0 setAdex2BigBannerAd(gi0 adex2BigBannerAd) {
        AdManager.adex2BigBannerAd = adex2BigBannerAd;
        return AdManager.adex2BigBannerAd;
    }

    public static qw0 setAdex2NativeAd(qw0 adex2BigNativeAd) {
        AdManager.adex2NativeAd = adex2BigNativeAd;
        return AdManager.adex2NativeAd;
    }
}
