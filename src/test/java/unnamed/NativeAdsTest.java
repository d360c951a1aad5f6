/*
 * Robolectric tests for the native ad manager and the native banner helper, and for the
 * data-binding classes their ad layouts use. Both managers keep their ads, loaded flags and
 * counters in static fields and read static AdConfig settings. So each test sets those fields,
 * calls showAd or an inflate method with a FrameLayout, then checks the container's child 0 and
 * the binding in its tag. The ad classes deliver loads through main-looper posts, so a load ends
 * only when idle() drains the looper, and a test can act between the start and the end of a load.
 * Templates are compared by the order of view ids in the inflated trees.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;

import interesting.sci.facts.R;

import java.lang.reflect.Field;

import notice.post.report.ads.AdConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {
    private Activity activity;
    /**
     * Parent for every show; tests read its child 0 and the binding stored as that child's tag.
     */
    private FrameLayout container;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, giving a themed context to
        // inflate the ad layouts with.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        // Manager slots and flags are static and outlive a test, so resetAds runs both before and
        // after each one.
        AdManagerTest.resetAds();
        // With reopenFlag "on" and adLoadCount 1, every showAd call is allowed to show;
        // showsOnEveryAdLoadCountthCallOnlyWhileOn covers the other values.
        AdConfig.reopenFlag = "on";
        AdConfig.adLoadCount = 1;
    }

    @After
    public void tearDown() {
        AdManagerTest.resetAds();
    }

    /**
     * Runs every task queued on the main looper, where the ad classes deliver onAdLoaded, so loads
     * started before this call have finished after it.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The ids of a view tree in order, which tells the templates apart. */
    private static String shape(View view) {
        // Pre-order, ids only: a root without an id holding children with ids 5 and 7 gives
        // "5,7,"; the comma after each id keeps "1,23," apart from "12,3,".
        StringBuilder ids = new StringBuilder(view.getId() == View.NO_ID ? "" : view.getId() + ",");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) ids.append(shape(((ViewGroup) view).getChildAt(i)));
        }
        return ids.toString();
    }

    private void assertTemplate(int layoutId, View shown) {
        // The expected tree is inflated fresh with container as layout parent but not attached,
        // and only the id orders of the two trees are compared.
        assertEquals(shape(LayoutInflater.from(activity).inflate(layoutId, container, false)), shape(shown));
    }

    @Test
    public void nativeAdShowsCardTemplateThenLoadsTheOtherSlot() {
        AdConfig.nativeCount = "2";
        // Nothing is loaded yet, so this call starts loading the first slot; firstAdLoaded only
        // turns true once idle delivers that load.
        NativeAdManager.showAd(activity, container);
        idle();
        assertTrue(NativeAdManager.firstAdLoaded);

        // The loaded first ad is shown now: the container gets a single child tagged with an
        // AdContainerBinding, and nativeCount "2" picks native_card_2.
        NativeAdManager.showAd(activity, container);
        AdContainerBinding binding = (AdContainerBinding) container.getChildAt(0).getTag();
        assertEquals(1, container.getChildCount());
        assertTemplate(DialogLayouts.native_card_2, binding.adLayout.getChildAt(0));
        // After idle the shown ad has left firstAd, and the other slot holds a loaded ad for the
        // next call.
        idle();
        assertNull(NativeAdManager.firstAd);
        assertTrue(NativeAdManager.secondAdLoaded);
    }

    @Test
    public void showWhileLoadingKeepsThePendingAds() {
        // The first two calls start both loads; the repeat calls before idle must keep the pending
        // ad objects, which assertSame checks by identity.
        NativeAdManager.showAd(activity, container);
        NativeBannerAdHelper.showAd(activity, container);
        NativeAd pending = NativeAdManager.firstAd;
        // The banner helper fills secondaryAd first, the reverse of NativeAdManager, which starts
        // with firstAd.
        NativeBannerAd pendingBanner = NativeBannerAdHelper.secondaryAd;
        NativeAdManager.showAd(activity, container);
        NativeBannerAdHelper.showAd(activity, container);
        assertSame(pending, NativeAdManager.firstAd);
        assertSame(pendingBanner, NativeBannerAdHelper.secondaryAd);

        // A load that ends after its slot was given another ad leaves that ad unmarked.
        NativeAdManager.firstAd = new NativeAd(activity, "");
        idle();
        assertFalse(NativeAdManager.firstAdLoaded);
        assertTrue(NativeBannerAdHelper.secondaryLoaded);
    }

    @Test
    public void cardTemplateByConfig() {
        // firstAd is set directly without a load, so inflateFirstAd runs with no looper work and
        // no loaded flag.
        NativeAdManager.firstAd = new NativeAd(activity, "");
        // Each case is nativeFlag, interstitialCount, nativeCount. With "on", interstitialCount
        // picks the card ("4" gives card 4). With "off", nativeCount picks it ("1" gives card 1).
        // " 2" with its leading space and "9" both give card 3.
        String[][] cases = {{"on", "4", "1"}, {"on", " 2", "2"}, {"off", "1", "1"}, {"off", "1", "9"}};
        int[] expected = {DialogLayouts.native_card_4, DialogLayouts.native_card_3, DialogLayouts.native_card_1, DialogLayouts.native_card_3};
        for (int i = 0; i < cases.length; i++) {
            AdConfig.nativeFlag = cases[i][0];
            AdConfig.interstitialCount = cases[i][1];
            AdConfig.nativeCount = cases[i][2];
            NativeAdManager.inflateFirstAd(activity, container);
            // Child 0 is read after every pass, so the test relies on each inflateFirstAd leaving
            // its new view as child 0.
            assertTemplate(expected[i], ((AdContainerBinding) container.getChildAt(0).getTag()).adLayout.getChildAt(0));
        }
    }

    @Test
    public void showsOnEveryAdLoadCountthCallOnlyWhileOn() {
        // A ready, loaded ad is put in place, so each call is decided only by the counter and the
        // flags.
        NativeAdManager.firstAd = new NativeAd(activity, "");
        NativeAdManager.firstAdLoaded = true;
        AdConfig.adLoadCount = 2;
        // With adLoadCount 2, calls 0 and 2 show and call 1 does not; removeAllViews first makes
        // each child count reflect that call alone.
        for (int call = 0; call < 3; call++) {
            container.removeAllViews();
            NativeAdManager.showAd(activity, container);
            assertEquals(call % 2 == 0 ? 1 : 0, container.getChildCount());
        }
        // showCounter counts each of the three loop calls, shown or not. So its staying at 3 means
        // that neither the call with adLoadCount 0 nor the call with reopenFlag "off" counted, and
        // the zero count must not throw.
        AdConfig.adLoadCount = 0;
        NativeAdManager.showAd(activity, container);
        AdConfig.adLoadCount = 2;
        AdConfig.reopenFlag = "off";
        NativeAdManager.showAd(activity, container);
        assertEquals(3, NativeAdManager.showCounter);
    }

    @Test
    public void nativeBannerShowsBannerTemplateThenLoadsTheOtherSlot() {
        // bannerCount "1" picks native_banner_template_1 for the banner shown by the second call.
        AdConfig.bannerCount = "1";
        NativeBannerAdHelper.showAd(activity, container);
        idle();
        assertTrue(NativeBannerAdHelper.secondaryLoaded);
        // After the first load the container holds a NativeAdOldBinding view with its contentView
        // visible, not yet a banner template.
        NativeAdOldBinding fallback = (NativeAdOldBinding) container.getChildAt(0).getTag();
        assertEquals(View.VISIBLE, fallback.contentView.getVisibility());

        // This call shows the loaded secondary ad in a BannerLayoutBinding; after idle the
        // secondary slot is empty and the primary slot is loaded.
        NativeBannerAdHelper.showAd(activity, container);
        BannerLayoutBinding binding = (BannerLayoutBinding) container.getChildAt(0).getTag();
        assertTemplate(DialogLayouts.native_banner_template_1, binding.adContainer.getChildAt(0));
        idle();
        assertNull(NativeBannerAdHelper.secondaryAd);
        assertTrue(NativeBannerAdHelper.primaryLoaded);
    }

    @Test
    public void bannerTemplateByConfig() {
        // primaryAd is set directly, as firstAd is in cardTemplateByConfig.
        NativeBannerAdHelper.primaryAd = new NativeBannerAd(activity, "");
        // Cases are openAdFlag, rewardCount, bannerCount. With "on", rewardCount picks the
        // template ("2" gives 2). With "off", bannerCount picks it ("4" gives 4). " 2" and "x"
        // both give template 3.
        String[][] cases = {{"on", "2", "1"}, {"on", " 2", "1"}, {"off", "1", "4"}, {"off", "1", "x"}};
        int[] expected = {DialogLayouts.native_banner_template_2, DialogLayouts.native_banner_template_3, DialogLayouts.native_banner_template_4, DialogLayouts.native_banner_template_3};
        for (int i = 0; i < cases.length; i++) {
            AdConfig.openAdFlag = cases[i][0];
            AdConfig.rewardCount = cases[i][1];
            AdConfig.bannerCount = cases[i][2];
            NativeBannerAdHelper.inflatePrimaryAd(activity, container);
            assertTemplate(expected[i], ((BannerLayoutBinding) container.getChildAt(0).getTag()).adContainer.getChildAt(0));
        }
    }

    @Test
    public void mapperChainBindsEachAdLayoutToItsType() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Each layout id is paired with the binding class the mapper chain must return for it.
        Object[][] cases = {
                {DialogLayouts.ad_container, AdContainerBinding.class},
                {DialogLayouts.native_banner_container, BannerLayoutBinding.class},
                {AdLayouts.nativeAdSimpleLayout, NativeAdSimpleBinding.class},
                {AdLayouts.nativeAdTieredLayout, NativeAdTieredBinding.class},
                {AdLayouts.nativeAdOldLayout, NativeAdOldBinding.class},
                {AdLayouts.bannerPlaceholderLayout, BannerPlaceholderBinding.class},
                {AdLayouts.largePlaceholderLayout, LargePlaceholderBinding.class},
                {DialogLayouts.l_d0la0k0cbrh4st_g9stg7nh69ww38a39c, NativeAdViewBinding.class},
                {R.layout.oqg7rcqinry0rl51a5dzyjmcq7rheyvitnh, AppLayoutBinding.class},
                {R.layout.wyxu83d8ot07km6e25hfhppcx1x2izw301d, ContentLayoutBinding.class}};
        for (Object[] c : cases) {
            // attachToParent is false, so the returned root itself is bound; the binding must also
            // tag that root with itself.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) c[0], container, false);
            assertTrue(((Class<?>) c[1]).isInstance(binding));
            assertSame(binding, binding.getRoot().getTag());
        }
        // The root of this binding is also its nativeAdView field, and mediaView sits directly
        // inside cvMedia.
        NativeAdViewBinding adView = DataBindingUtil.inflate(inflater, DialogLayouts.l_d0la0k0cbrh4st_g9stg7nh69ww38a39c, container, false);
        assertSame(adView.getRoot(), adView.nativeAdView);
        assertSame(adView.cvMedia, adView.mediaView.getParent());

        // A layout that no mapper knows gives null rather than an exception.
        assertNull(DataBindingUtil.inflate(inflater, DialogLayouts.native_card_1, container, false));
        View untagged = inflater.inflate(DialogLayouts.native_card_1, container, false);
        // Asked directly for ad_container, the mapper must throw for a native_card_1 view and for
        // a native_banner_container view. RuntimeException also matches IllegalArgumentException,
        // so only the second check pins the exact type.
        assertThrows(RuntimeException.class, () -> new notice.post.report.DataBinderMapperImpl().getDataBinder(null, untagged, DialogLayouts.ad_container));
        View other = inflater.inflate(DialogLayouts.native_banner_container, container, false);
        assertThrows(IllegalArgumentException.class, () -> new notice.post.report.DataBinderMapperImpl().getDataBinder(null, other, DialogLayouts.ad_container));
    }

    @Test
    public void callScreenBindingHoldsEveryViewOfItsLayout() throws Exception {
        // Inflated with only an inflater, so the binding is built without a parent.
        CallScreenBinding binding = CallScreenBinding.inflate(LayoutInflater.from(activity));
        assertTrue(binding instanceof ScreenLayoutBinding);
        // getDeclaredFields skips fields inherited from ScreenLayoutBinding, so only the fields
        // CallScreenBinding declares must be non-null; a null one fails with its field name as the
        // message.
        for (Field field : CallScreenBinding.class.getDeclaredFields()) {
            assertNotNull(field.getName(), field.get(binding));
        }
    }
}
