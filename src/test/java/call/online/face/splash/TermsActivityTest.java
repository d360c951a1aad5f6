/*
 * Robolectric tests for TermsActivity: its three policy links, where its continue button leads,
 * and what the back button does. Each test builds a fresh activity with setupActivity. The
 * AdStatics rule puts the AdApplication statics back after every test, and flags() sets a fixed
 * baseline before it. The routing test then changes one flag at a time on top of that baseline, so
 * the order of its steps matters.
 */
package call.online.face.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;


import call.online.face.activity.GenderSelectActivity;
import call.online.face.permission.PermissionActivity;
import call.online.face.picker.OnlineCallMainActivity;

import interesting.sci.facts.R;

import notice.post.report.ads.AdApplication;
import notice.post.report.ads.AdStatics;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TermsActivityTest {
    @Rule
    public final AdStatics adStatics = new AdStatics();

    @Before
    public void flags() {
        // Baseline before every test: primary on, every other ad flag off. Routing cases below
        // depend on starting from exactly this state.
        AdApplication.primaryFlag = "on";
        AdApplication.adClickFlag = "off";
        AdApplication.adVideoFlag = "off";
        AdApplication.adSkipFlag = "off";
        AdApplication.alternateFlag = "off";
        AdApplication.adMobFlag = "off";
    }

    @Test
    public void showsThreePolicyLinks() {
        TermsActivity terms = Robolectric.setupActivity(TermsActivity.class);
        assertLink(terms.termsView, "Terms and conditions of use", "terms-conditions.html");
        assertLink(terms.privacyView, "Privacy policy", "privacy-policy.html");
        assertLink(terms.guidelinesView, "App community guidelines", "app-community-guidelines.html");
    }

    /**
     * Passes only when all of these hold: the shown text contains the label, the text holds
     * exactly one URLSpan, and that span's URL ends with the page name. A movement method must
     * also be set, which a TextView needs before a span reacts to taps.
     */
    private static void assertLink(TextView view, String text, String page) {
        assertTrue(view.getText().toString().contains(text));
        URLSpan[] spans = ((Spanned) view.getText()).getSpans(0, view.getText().length(), URLSpan.class);
        assertEquals(1, spans.length);
        assertTrue(spans[0].getURL().endsWith(page));
        assertNotNull(view.getMovementMethod());
    }

    /**
     * Flags are never reset between steps, so each assertion sees every earlier change. At the
     * count-5 step, alternateFlag is still on from the step before it. At the last step, video and
     * skip are off while alternate and click are on.
     */
    @Test
    public void continueRoutesByFlagsAndVisitCount() {
        // video on: a returning visitor gets the intro, a first visit the home path
        AdApplication.adVideoFlag = "on";
        // Video on: count 0 leads to PermissionActivity, and count 1 leads to
        // GenderSelectActivity.
        assertEquals(PermissionActivity.class.getName(), continueWithCount(0));
        assertEquals(GenderSelectActivity.class.getName(), continueWithCount(1));
        // skip on: the reverse
        AdApplication.adVideoFlag = "off";
        AdApplication.adSkipFlag = "on";
        assertEquals(GenderSelectActivity.class.getName(), continueWithCount(0));
        AdApplication.alternateFlag = "on";
        assertEquals(OnlineCallMainActivity.class.getName(), continueWithCount(1));
        // both off: always the intro
        AdApplication.adSkipFlag = "off";
        assertEquals(GenderSelectActivity.class.getName(), continueWithCount(5));
        // primary off or ad click on: home
        AdApplication.adClickFlag = "on";
        // With adClickFlag on, and the other flags left from the steps above, count 0 leads to
        // OnlineCallMainActivity.
        assertEquals(OnlineCallMainActivity.class.getName(), continueWithCount(0));
    }

    /**
     * Seeds the stored visit count, starts the activity, clicks continue and reads the next
     * started intent. Every route must carry a "show" extra set to true. The method returns the
     * target class name so callers can compare routes.
     */
    private static String continueWithCount(int visits) {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the count is stored before setupActivity lets the
        // activity read it.
        context.getSharedPreferences("VISITER_COUNT", Context.MODE_PRIVATE).edit().putInt("visiter_count", visits).commit();
        TermsActivity terms = Robolectric.setupActivity(TermsActivity.class);
        terms.findViewById(R.id.iv_continue).performClick();
        Intent next = shadowOf(terms).getNextStartedActivity();
        assertTrue(next.getBooleanExtra("show", false));
        return next.getComponent().getClassName();
    }

    @Test
    public void backOpensExitDialog() {
        TermsActivity terms = Robolectric.setupActivity(TermsActivity.class);
        // Back must not finish the activity: it shows an exit dialog whose "Exit" view has a click
        // listener, and the activity stays open.
        terms.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView exit = dialog.findViewById(R.id.tv_exit);
        assertEquals("Exit", exit.getText().toString());
        assertTrue(exit.hasOnClickListeners());
        assertTrue(!terms.isFinishing());
    }
}
