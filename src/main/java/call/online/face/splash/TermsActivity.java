/*
 * Shows the terms, privacy and guideline links above a native banner, then routes the user onward
 * when they tap continue. routeFromSplash reads string flags from AdApplication and a stored visit
 * count to choose between GenderSelectActivity and launchHome. launchHome then picks
 * OnlineCallMainActivity or PermissionActivity, sometimes at random. Back opens an exit dialog
 * whose confirm button closes the task and ends the process.
 */
package call.online.face.splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import call.online.face.activity.GenderSelectActivity;
import call.online.face.permission.PermissionActivity;
import call.online.face.picker.OnlineCallMainActivity;

import interesting.sci.facts.R;

import java.util.Random;

import notice.post.report.ads.AdApplication;

import unnamed.NativeAdManager;
import unnamed.BaseActivity;
import unnamed.AppState;
import unnamed.NativeBannerAdHelper;
import unnamed.CallDialog;

public class TermsActivity extends BaseActivity {
    public TextView termsView;
    public TextView privacyView;
    public TextView guidelinesView;

    /**
     * finishAffinity closes this task's activities, then System.exit ends the process with status
     * 1.
     */
    private void exitApp(View v) {
        finishAffinity();
        System.exit(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.urg93_1wp725q1vj7ufz382em7vivitdhs6);

        // Clear translucent status and draw the system bar background
        Window w = getWindow();
        // Gives the status bar a solid color from resources instead of a translucent overlay.
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(getResources().getColor(R.color.xe504wt5m_1yy4kv2fs7b3t6d1r2tq7nm11));

        NativeBannerAdHelper.showAd(this, findViewById(R.id.adsContainer));

        bindPolicyViews();

        // Html.fromHtml turns the anchor into a clickable span, and the LinkMovementMethod set
        // below is what lets a tap on it open the link.
        termsView.setText(Html.fromHtml("Following link: " + "<a href=\"" + "https://docs.example/2022/09/terms-conditions.html" + "\"> " + "<b>" + "Terms and conditions of use" + "</b> " + "</a> "));
        termsView.setLinkTextColor(getResources().getColor(R.color.yner5diwrvf7z_vk0qarbb6c2trpzowb6u6));
        termsView.setMovementMethod(LinkMovementMethod.getInstance());

        privacyView.setText(Html.fromHtml("Following Link: " + "<a href=\"" + "https://docs.example/2022/09/privacy-policy.html" + "\"> " + "<b>" + "Privacy policy" + "</b> " + "</a> "));
        privacyView.setLinkTextColor(getResources().getColor(R.color.yner5diwrvf7z_vk0qarbb6c2trpzowb6u6));
        privacyView.setMovementMethod(LinkMovementMethod.getInstance());

        guidelinesView.setText(Html.fromHtml("Following Link: " + "<a href=\"" + "https://docs.example/2022/09/app-community-guidelines.html" + "\"> " + "<b>" + "App community guidelines" + "</b> " + "</a> "));
        guidelinesView.setLinkTextColor(getResources().getColor(R.color.yner5diwrvf7z_vk0qarbb6c2trpzowb6u6));
        guidelinesView.setMovementMethod(LinkMovementMethod.getInstance());

        AppState.bind(findViewById(R.id.iv_continue));
        findViewById(R.id.iv_continue).setOnClickListener(v -> onContinueClicked(v));
    }

    private void onContinueClicked(View v) {
        routeFromSplash();
    }

    public void routeFromSplash() {

        // Every check uses equalsIgnoreCase, so "ON" also counts as on. The gender screen can only
        // be reached when primaryFlag is on and adClickFlag is not; otherwise launchHome runs. If
        // adVideoFlag is on, returning visitors (visiter_count at least 1) go to the gender
        // screen. If it is off and adSkipFlag is on, first-time visitors go there instead. If both
        // are off, every user goes there. For example, with primary "on", adClick "off", video
        // "off", skip "on" and a count of 0, the user reaches GenderSelectActivity.
        if (AdApplication.primaryFlag.equalsIgnoreCase("on") && !AdApplication.adClickFlag.equalsIgnoreCase("on")) {
            if (AdApplication.adVideoFlag.equalsIgnoreCase("on")) {
                // getInt returns 0 when visiter_count was never stored, so a fresh install counts
                // as a first visit.
                SharedPreferences visiterPref = getApplicationContext().getSharedPreferences("VISITER_COUNT", MODE_PRIVATE);
                if (visiterPref.getInt("visiter_count", 0) >= 1) {
                    Intent i = new Intent(this, GenderSelectActivity.class);
                    startActivity(i.putExtra("show", true));
                    // Finishing removes this screen from the back stack, so back from the gender
                    // screen does not return here.
                    finish();
                } else {
                    launchHome();
                }
            } else {
                if (AdApplication.adSkipFlag.equalsIgnoreCase("on")) {
                    SharedPreferences visiterPref = getApplicationContext().getSharedPreferences("VISITER_COUNT", MODE_PRIVATE);
                    if (visiterPref.getInt("visiter_count", 0) < 1) {
                        Intent i = new Intent(this, GenderSelectActivity.class);
                        startActivity(i.putExtra("show", true));
                        finish();
                    } else {
                        launchHome();
                    }
                } else {
                    Intent i = new Intent(this, GenderSelectActivity.class);
                    startActivity(i.putExtra("show", true));
                    finish();
                }

            }

        } else {
            launchHome();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it only shows the exit dialog.
        showExitDialog(this);
    }

    public final void launchHome() {
        if (AdApplication.alternateFlag.equalsIgnoreCase("on")) {
            if (AdApplication.adMobFlag.equalsIgnoreCase("on")) {
                // With alternateFlag and adMobFlag both on, nextBoolean picks each destination
                // about half the time.
                Random r = new Random();
                boolean b = r.nextBoolean();

                Intent home;
                if (b) {
                    home = new Intent(this, OnlineCallMainActivity.class);
                } else {
                    home = new Intent(this, PermissionActivity.class);
                }
                // Only the branch where alternateFlag is off finishes this screen; in the other
                // two branches it stays below the started activity.
                startActivity(home.putExtra("show", true));
            } else {
                startActivity(new Intent(this, OnlineCallMainActivity.class).putExtra("show", true));
            }
        } else {
            startActivity(new Intent(this, PermissionActivity.class).putExtra("show", true));
            finish();
        }
    }

    public final void bindPolicyViews() {
        termsView = findViewById(R.id.tv_policy1);
        privacyView = findViewById(R.id.tv_policy2);
        guidelinesView = findViewById(R.id.tv_policy3);
    }

    public void showExitDialog(Context context) {
        CallDialog exitDialog = new CallDialog(context);
        exitDialog.setContentView(R.layout.ny_xe3abloc7vbmxkk1e7ujo9wcak7zccwd);
        TextView yesButton = exitDialog.findViewById(R.id.tv_exit);
        exitDialog.show();
        AppState.bind(yesButton);

        // The listener is set only if the layout has a tv_exit view; without one, the dialog
        // offers no exit action.
        if (yesButton != null) {
            yesButton.setOnClickListener(v -> exitApp(v));
        }
        NativeAdManager.showAd(this, exitDialog.findViewById(R.id.nativeContainerExit));
    }
}
