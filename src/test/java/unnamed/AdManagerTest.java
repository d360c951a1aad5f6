/*
 * Tests AdManager's native, large and banner show methods. Each one fills a container with a
 * layout whose root view carries its binding as the tag, plus either a cached ad or one loaded on
 * demand. resetAds turns all ads off in the shared AdConfig and empties every slot, both before
 * and after each test. setUp then turns on reopenFlag with a load count of 1. idle() runs pending
 * main-looper work so loads can finish.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.NativeAdsTest.idle;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import notice.post.report.ads.AdConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Activity activity;
    private FrameLayout container;

    /** The config's defaults (ads off) and every ad slot empty; the config is shared by the whole run. */
    static void resetAds() {
        AdConfig.reopenFlag = "off";
        AdConfig.adLoadCount = 0;
        // All four counts are set to the same value, "3", through a chained assignment.
        AdConfig.interstitialCount = AdConfig.rewardCount = AdConfig.nativeCount = AdConfig.bannerCount = "3";
        AdConfig.nativeFlag = "off";
        AdConfig.openAdFlag = "off";
        AdConfig.interstitialFlag = "off";
        NativeAdManager.showCounter = 0;
        NativeAdManager.firstAd = NativeAdManager.secondAd = null;
        NativeAdManager.firstAdLoaded = NativeAdManager.secondAdLoaded = false;
        NativeBannerAdHelper.primaryAd = NativeBannerAdHelper.secondaryAd = null;
        NativeBannerAdHelper.primaryLoaded = NativeBannerAdHelper.secondaryLoaded = false;
        AdManager.adex1NativeAd = AdManager.adex2NativeAd = null;
        AdManager.adex1NativeBannerAd = AdManager.adex2NativeBannerAd = null;
        AdManager.adex1BigBannerAd = AdManager.adex2BigBannerAd = null;
        AdManager.adex1SmallBannerAd = AdManager.adex2SmallBannerAd = null;
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        resetAds();
        AdConfig.reopenFlag = "on";
        AdConfig.adLoadCount = 1;
    }

    @After
    public void tearDown() {
        resetAds();
    }

    /**
     * Reads the tag of the child at this index. The tests rely on each inflated layout storing its
     * binding there.
     */
    private Object shown(int index) {
        return container.getChildAt(index).getTag();
    }

    /**
     * An ad counts as shown once a NativeAdView is the template's first child.
     */
    private static void assertPopulated(NativeTemplateView template) {
        assertTrue(template.getChildAt(0) instanceof NativeAdView);
    }

    /**
     * The slots alternate. With both empty, the first call shows an EighthLayoutBinding skeleton,
     * and after idle it becomes a filled simple layout with adex1 loaded. The second call uses
     * adex1 and empties it, and idle fills adex2. The third call uses adex2, and idle fills adex1
     * again.
     */
    @Test
    public void nativeTierShowsSkeletonThenLoadsDirectlyThenFromTheSlots() {
        AdConfig.nativeFlag = "on";
        AdManager.showAdexNativeTiered(activity, container);
        assertTrue(shown(0) instanceof EighthLayoutBinding);
        idle();
        assertPopulated(((NativeAdSimpleBinding) shown(0)).nativeAdView);
        assertNotNull(AdManager.adex1NativeAd);

        // The shown ad records its impression, which empties its slot; the other slot loads.
        AdManager.showAdexNativeTiered(activity, container);
        assertPopulated(((NativeAdSimpleBinding) shown(0)).nativeAdView);
        assertNull(AdManager.adex1NativeAd);
        idle();
        assertNotNull(AdManager.adex2NativeAd);

        AdManager.showAdexNativeTiered(activity, container);
        assertNull(AdManager.adex2NativeAd);
        idle();
        assertNotNull(AdManager.adex1NativeAd);
    }

    @Test
    public void cachedBigBannerIsShownOnceBehindAnInvisiblePlaceholder() {
        AdManager.adex1BigBannerAd = new AdView(activity);
        AdView banner = AdManager.adex1BigBannerAd;
        // A cached big banner is shown as two children: an invisible placeholder at index 0 and
        // the banner itself at index 1. Its slot is emptied, so it is shown only once.
        AdManager.showAdexNativeTiered(activity, container);
        assertEquals(2, container.getChildCount());
        assertTrue(shown(0) instanceof BannerPlaceholderBinding);
        assertEquals(View.INVISIBLE, container.getChildAt(0).getVisibility());
        assertSame(banner, container.getChildAt(1));
        assertNull(AdManager.adex1BigBannerAd);

        AdManager.adex2BigBannerAd = new AdView(activity);
        // The large show uses the adex2 big banner behind a LargePlaceholderBinding.
        AdManager.showAdexLargeTiered(activity, container);
        assertTrue(shown(0) instanceof LargePlaceholderBinding);
        assertNull(AdManager.adex2BigBannerAd);
    }

    @Test
    public void largeTierUsesTieredOrOldLayoutByFlag() {
        AdManager.loadAdex1NativeAd(activity);
        idle();
        AdConfig.interstitialFlag = "on";
        // With interstitialFlag on, the tiered layout shows its placeholder and hides its content,
        // with the large native view filled. With the flag off, the old layout is used.
        AdManager.showAdexLargeTiered(activity, container);
        NativeAdTieredBinding tiered = (NativeAdTieredBinding) shown(0);
        assertEquals(View.VISIBLE, tiered.placeholderView.getVisibility());
        assertEquals(View.GONE, tiered.contentView.getVisibility());
        assertPopulated(tiered.largeNativeAdView);

        // Lets pending loads finish before the second show reads the slots.
        idle();
        AdConfig.interstitialFlag = "off";
        AdManager.showAdexLargeTiered(activity, container);
        assertPopulated(((NativeAdOldBinding) shown(0)).largeNativeAdView);
    }

    @Test
    public void bannerTierShowsNativeBannerOrSmallBanner() {
        AdManager.loadAdex1NativeBanner(activity);
        idle();
        AdConfig.interstitialFlag = "on";
        // In the tiered banner layout the roles are reversed: the placeholder is gone and the
        // content is visible.
        AdManager.showAdexBannerTiered(activity, container);
        NativeAdTieredBinding tiered = (NativeAdTieredBinding) shown(0);
        assertEquals(View.GONE, tiered.placeholderView.getVisibility());
        assertEquals(View.VISIBLE, tiered.contentView.getVisibility());
        assertPopulated(tiered.nativeAdView);

        // Showing the native banner empties its slot. With only a small banner cached, the
        // container holds just that banner.
        assertNull(AdManager.adex1NativeBannerAd);
        AdManager.adex1SmallBannerAd = new AdView(activity);
        AdView banner = AdManager.adex1SmallBannerAd;
        AdManager.showAdexBannerTiered(activity, container);
        assertEquals(1, container.getChildCount());
        assertSame(banner, container.getChildAt(0));
        assertNull(AdManager.adex1SmallBannerAd);
    }

    @Test
    public void nothingLoadsOrShowsWhileOff() {
        // With reopenFlag off, no load fills a slot and no show adds a view.
        AdConfig.reopenFlag = "off";
        AdManager.loadAdex1NativeAd(activity);
        AdManager.loadAdex1NativeBanner(activity);
        AdManager.showAdexNativeTiered(activity, container);
        AdManager.showAdexBannerTiered(activity, container);
        AdManager.showAdexLargeTiered(activity, container);
        idle();
        assertEquals(0, container.getChildCount());
        assertNull(AdManager.adex1NativeAd);
        assertNull(AdManager.adex1NativeBannerAd);
    }
}
