/*
 * Walks the intro screens under Robolectric, from gender choice through the avatar, ideal and like
 * choices, and checks which drawable each tap leaves showing and where Continue leads. The
 * AdConfig flags are static and steer routing. partnerCode picks the screen after the intro, and
 * alternateFlag "on" sends Continue straight to OnlineCallMainActivity instead. The chain helper
 * carries each started intent into the next screen, so extras arrive as the app passes them.
 */
package call.online.face.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import call.online.face.avatarpick.AvatarSelectActivity;
import call.online.face.permission.PermissionActivity;
import call.online.face.picker.IdealChoiceActivity;
import call.online.face.picker.LikeChoiceActivity;
import call.online.face.picker.OnlineCallMainActivity;

import interesting.sci.facts.R;

import notice.post.report.ads.AdConfig;
import notice.post.report.ads.AdStatics;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroChainTest {
    /**
     * As a JUnit rule, the AdStatics instance wraps each test in this class.
     */
    @Rule
    public final AdStatics adStatics = new AdStatics();

    /**
     * Runs before each test because the flags are static and both tests switch alternateFlag on.
     * An empty partner code with both flags off gives the default route.
     */
    @Before
    public void flags() {
        AdConfig.partnerCode = "";
        AdConfig.alternateFlag = "off";
        AdConfig.adMobFlag = "off";
    }

    /**
     * Reads the resource id that the view's current drawable was created from, so images are
     * compared by resource rather than by pixels.
     */
    private static int drawn(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Taps Continue and opens the screen it starts, with the intent it was given. */
    private static Activity next(Activity from) {
        from.findViewById(R.id.iv_continue).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Every screen in the chain passes show=true onward, so a missing extra fails here before
        // the next screen is built.
        assertTrue(intent.getBooleanExtra("show", false));
        try {
            // Builds whatever class the intent names, using that same intent. A class that cannot
            // be loaded becomes an AssertionError, so the test fails instead of throwing a checked
            // exception.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void introAvatarIdealLikeThenPermissions() {
        GenderSelectActivity intro = Robolectric.buildActivity(GenderSelectActivity.class,
                new Intent().putExtra("show", true)).setup().get();
        // Choosing the girl image is checked against both images' drawables, not only the tapped
        // one.
        intro.girlImage.performClick();
        assertEquals(R.drawable.ksmci3e0mlv5sjxon5nqvhybwa6vqk976_w, drawn(intro.girlImage));
        assertEquals(R.drawable.rkya2pkoefec3kl89jdvpxrot3x83fg7ofe, drawn(intro.boyImage));

        AvatarSelectActivity avatar = (AvatarSelectActivity) next(intro);
        avatar.avatar3.performClick();
        assertEquals(R.drawable.swdfv6yjbp_rqg1vwvg25pe9ygzbosruqaj, drawn(avatar.mainAvatar));
        assertEquals(R.drawable.t_8myfqyo99g_zh_ymashr0eaj8518cjznv, drawn(avatar.avatar3));

        IdealChoiceActivity ideal = (IdealChoiceActivity) next(avatar);
        ideal.ideal4View.performClick();
        assertEquals(R.drawable.lfv2da29gexiptk6zelsga3y42kekokev60, drawn(ideal.ideal4View));

        LikeChoiceActivity like = (LikeChoiceActivity) next(ideal);
        like.like1View.performClick();
        like.like2View.performClick();
        assertTrue(like.like1Selected);
        assertFalse(like.like2Selected);
        assertEquals(R.drawable.a3co1j3fxs1zinyyqu5hzrkuaw57w5kuxkx, drawn(like.like2View));

        like.findViewById(R.id.iv_continue).performClick();
        // Each getNextStartedActivity call removes one started intent, oldest first. The second
        // tap, after alternateFlag flips, is therefore read on its own and must lead to the main
        // screen.
        assertEquals(PermissionActivity.class.getName(), shadowOf(like).getNextStartedActivity().getComponent().getClassName());
        AdConfig.alternateFlag = "on";
        like.findViewById(R.id.iv_continue).performClick();
        assertEquals(OnlineCallMainActivity.class.getName(), shadowOf(like).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void introPartnerCodePicksTheNextScreen() {
        // Built without the show extra, unlike the chain above.
        GenderSelectActivity intro = Robolectric.setupActivity(GenderSelectActivity.class);
        // Maps each partner code to the screen that must follow the intro.
        String[][] routes = {
                {"1", PermissionActivity.class.getName()},
                {"2", LikeChoiceActivity.class.getName()},
                {"3", IdealChoiceActivity.class.getName()},
        };
        for (String[] route : routes) {
            AdConfig.partnerCode = route[0];
            intro.findViewById(R.id.iv_continue).performClick();
            assertEquals(route[1], shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        }
        // alternateFlag "on" overrides the partner code: code "1", which led to permissions above,
        // now leads to the main screen.
        AdConfig.alternateFlag = "on";
        AdConfig.partnerCode = "1";
        intro.findViewById(R.id.iv_continue).performClick();
        assertEquals(OnlineCallMainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }
}
