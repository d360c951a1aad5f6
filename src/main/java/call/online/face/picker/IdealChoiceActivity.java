/*
 * Runs one screen with four image options, where only one is shown as chosen at a time, plus a
 * continue button that opens LikeChoiceActivity. onCreate colours the status bar and may show an
 * interstitial on entry. It then fills the two ad containers and wires the click handlers. Back
 * presses go through InterstitialAdManager, which is given goBack as the step that really closes
 * the screen. onRestart refills the ads under stricter flags and always clears the shared static
 * AdConfig.chromeFlowActive, which LikeChoiceActivity reads and clears the same way.
 */
package call.online.face.picker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import interesting.sci.facts.R;

import java.util.Random;

import notice.post.report.ads.AdConfig;

import unnamed.AppState;
import unnamed.BaseActivity;
import unnamed.InterstitialAdManager;
import unnamed.NativeAdManager;
import unnamed.NativeBannerAdHelper;

public class IdealChoiceActivity extends BaseActivity {

    /**
     * The option images; no field records the choice, so the drawables these views currently hold
     * are the only trace of which option was tapped.
     */
    public ImageView ideal1View;
    public ImageView ideal2View;
    public ImageView ideal3View;
    public ImageView ideal4View;

    /**
     * Calls the framework back behaviour directly, skipping the override below, so the screen
     * closes only if InterstitialAdManager runs this callback.
     */
    private void goBack() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Routing back through the manager means calling super.onBackPressed here instead would
        // close the screen without ever reaching that ad step.
        InterstitialAdManager.showWithAltInterval(this, this::goBack);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a61170mfee4ffilavkdwrliffpur5zqj89h);

        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are needed
        // first, because the platform ignores setStatusBarColor without the latter flag.
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(getResources().getColor(R.color.xe504wt5m_1yy4kv2fs7b3t6d1r2tq7nm11));

        // An interstitial shows on entry only when adShowFlag is off and the launching Intent
        // carried show=true; a missing extra reads as false. The comparison ignores case, and a
        // null adShowFlag would throw here.
        if (AdConfig.adShowFlag.equalsIgnoreCase("off")) {
            if (getIntent().getBooleanExtra("show", false)) {
                InterstitialAdManager.show(this);
            }
        }

        // A coin flip swaps the two containers: true puts the native ad in adsContainer and the
        // banner in adsContainerBanner, false the reverse. With the flag off, only adsContainer
        // gets a banner and adsContainerBanner stays empty.
        if (AdConfig.interstitialFlag.equalsIgnoreCase("on")) {

            // Randomly choose which container gets the native ad and which the banner
            Random random = new Random();

            if (random.nextBoolean()) {
                NativeAdManager.showAd(IdealChoiceActivity.this, findViewById(R.id.adsContainer));
                NativeBannerAdHelper.showAd(IdealChoiceActivity.this, findViewById(R.id.adsContainerBanner));
            } else {
                NativeAdManager.showAd(IdealChoiceActivity.this, findViewById(R.id.adsContainerBanner));
                NativeBannerAdHelper.showAd(IdealChoiceActivity.this, findViewById(R.id.adsContainer));
            }

        } else {
            NativeBannerAdHelper.showAd(IdealChoiceActivity.this, findViewById(R.id.adsContainer));
        }

        // These lookups must follow setContentView, or findViewById returns null and the
        // setupButton calls and listeners below fail.
        ideal1View = findViewById(R.id.iv_ideal_1);
        ideal2View = findViewById(R.id.iv_ideal_2);
        ideal3View = findViewById(R.id.iv_ideal_3);
        ideal4View = findViewById(R.id.iv_ideal_4);

        AppState.setupButton(ideal1View);
        AppState.setupButton(ideal2View);
        AppState.setupButton(ideal3View);
        AppState.setupButton(ideal4View);
        AppState.setupButton(findViewById(R.id.iv_continue));

        // Every handler rewrites all four slots, and each slot has two drawables: one used only
        // when that slot is tapped, and a default used when any other slot is tapped. For example,
        // tapping slot 3 gives slots 1, 2 and 4 their defaults, so exactly one slot looks chosen.
        // Adding an option means editing every handler.
        ideal1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                ideal1View.setImageDrawable(getResources().getDrawable(R.drawable.mv385laws8yclnhsars9131moc7p_1dqjsl));
                ideal2View.setImageDrawable(getResources().getDrawable(R.drawable.ot84s3u7fr86zwttly3pm2fqr53fvneks4f));
                ideal3View.setImageDrawable(getResources().getDrawable(R.drawable.yxopd_9ieyuzudhh2keekf12xhv20c_njdh));
                ideal4View.setImageDrawable(getResources().getDrawable(R.drawable.wxp9jolexgu755rk3ibavlaydtjrh_lz2vg));
            }
        });

        ideal2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                ideal1View.setImageDrawable(getResources().getDrawable(R.drawable.k1mpa8xdui_vgk5j5f1r0hx478_axv6prc5));
                ideal2View.setImageDrawable(getResources().getDrawable(R.drawable.m00q8vphzx_ftjyc22mud_nrv85li0s93hy));
                ideal3View.setImageDrawable(getResources().getDrawable(R.drawable.yxopd_9ieyuzudhh2keekf12xhv20c_njdh));
                ideal4View.setImageDrawable(getResources().getDrawable(R.drawable.wxp9jolexgu755rk3ibavlaydtjrh_lz2vg));
            }
        });

        ideal3View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                ideal1View.setImageDrawable(getResources().getDrawable(R.drawable.k1mpa8xdui_vgk5j5f1r0hx478_axv6prc5));
                ideal2View.setImageDrawable(getResources().getDrawable(R.drawable.ot84s3u7fr86zwttly3pm2fqr53fvneks4f));
                ideal3View.setImageDrawable(getResources().getDrawable(R.drawable.lj38j_5y1r8v_08nemb7qxtpi6k_319dw86));
                ideal4View.setImageDrawable(getResources().getDrawable(R.drawable.wxp9jolexgu755rk3ibavlaydtjrh_lz2vg));
            }
        });

        ideal4View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                ideal1View.setImageDrawable(getResources().getDrawable(R.drawable.k1mpa8xdui_vgk5j5f1r0hx478_axv6prc5));
                ideal2View.setImageDrawable(getResources().getDrawable(R.drawable.ot84s3u7fr86zwttly3pm2fqr53fvneks4f));
                ideal3View.setImageDrawable(getResources().getDrawable(R.drawable.yxopd_9ieyuzudhh2keekf12xhv20c_njdh));
                ideal4View.setImageDrawable(getResources().getDrawable(R.drawable.lfv2da29gexiptk6zelsga3y42kekokev60));
            }
        });

        findViewById(R.id.iv_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Always sends show=true, so the next screen may show an interstitial on entry
                // when adShowFlag is off; the chosen option is not passed on.
                startActivity(new Intent(IdealChoiceActivity.this, LikeChoiceActivity.class).putExtra("show", true));
            }
        });
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // The refill on return needs rewardFlag on and chromeFlowActive false; the placement then
        // matches onCreate, including the banner-only fallback.
        if (AdConfig.rewardFlag.equalsIgnoreCase("on")) {
            if (!AdConfig.chromeFlowActive) {

                if (AdConfig.interstitialFlag.equalsIgnoreCase("on")) {

                    Random random = new Random();

                    if (random.nextBoolean()) {
                        NativeAdManager.showAd(IdealChoiceActivity.this, findViewById(R.id.adsContainer));
                        NativeBannerAdHelper.showAd(IdealChoiceActivity.this, findViewById(R.id.adsContainerBanner));
                    } else {
                        NativeAdManager.showAd(IdealChoiceActivity.this, findViewById(R.id.adsContainerBanner));
                        NativeBannerAdHelper.showAd(IdealChoiceActivity.this, findViewById(R.id.adsContainer));
                    }

                } else {
                    NativeBannerAdHelper.showAd(IdealChoiceActivity.this, findViewById(R.id.adsContainer));
                }

            }
        }
        // This reset runs whether or not the refill ran, so a true value skips only one refill:
        // the next onRestart of this screen or LikeChoiceActivity.
        AdConfig.chromeFlowActive = false;
    }

}
