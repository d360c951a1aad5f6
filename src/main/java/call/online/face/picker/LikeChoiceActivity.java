/*
 * Runs a screen of six options that toggle independently, two of them starting selected, plus a
 * continue button that opens one of two next screens. onCreate sets the status bar colour and may
 * show an interstitial on entry. It then fills the ad containers, seeds the toggle flags and wires
 * one handler per option. Each handler flips its own flag and image. The continue handler picks
 * the destination from AdConfig flags and a coin flip. Back handling and onRestart follow
 * IdealChoiceActivity, including clearing the shared AdConfig.chromeFlowActive, but a full native
 * ad is used wherever that screen falls back to a banner.
 */
package call.online.face.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import call.online.face.permission.PermissionActivity;

import interesting.sci.facts.R;

import java.util.Random;

import notice.post.report.ads.AdConfig;

import unnamed.AppState;
import unnamed.BaseActivity;
import unnamed.InterstitialAdManager;
import unnamed.NativeAdManager;
import unnamed.NativeBannerAdHelper;

public class LikeChoiceActivity extends BaseActivity {

    public ImageView like1View;
    public ImageView like2View;
    public ImageView like3View;
    public ImageView like4View;
    public ImageView like5View;
    public ImageView like6View;

    /**
     * Toggle state read and flipped only by the matching click handler; it is reset on every
     * onCreate and never sent to the next screen.
     */
    public boolean like1Selected;
    public boolean like2Selected;
    public boolean like3Selected;
    public boolean like4Selected;
    public boolean like5Selected;
    public boolean like6Selected;

    /**
     * Direct framework back step, kept separate so the override can hand it to
     * InterstitialAdManager as the callback that closes the screen.
     */
    private void goBack() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        InterstitialAdManager.showWithAltInterval(this, this::goBack);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.kq_2ft5k9apnjt6ol5puqty303sllj6hzif);

        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(getResources().getColor(R.color.xe504wt5m_1yy4kv2fs7b3t6d1r2tq7nm11));

        // Same entry rule as IdealChoiceActivity: adShowFlag off (ignoring case) plus show=true
        // from the Intent, where a missing extra counts as false.
        if (AdConfig.adShowFlag.equalsIgnoreCase("off")) {
            if (getIntent().getBooleanExtra("show", false)) {
                InterstitialAdManager.show(this);
            }
        }

        // A coin flip splits the native ad and banner between the two containers as in
        // IdealChoiceActivity. With interstitialFlag off, though, adsContainer gets a full native
        // ad, not a banner.
        if (AdConfig.interstitialFlag.equalsIgnoreCase("on")) {

            // Randomly choose which container gets the native ad and which the banner
            Random random = new Random();

            if (random.nextBoolean()) {
                NativeAdManager.showAd(LikeChoiceActivity.this, findViewById(R.id.adsContainer));
                NativeBannerAdHelper.showAd(LikeChoiceActivity.this, findViewById(R.id.adsContainerBanner));
            } else {
                NativeAdManager.showAd(LikeChoiceActivity.this, findViewById(R.id.adsContainerBanner));
                NativeBannerAdHelper.showAd(LikeChoiceActivity.this, findViewById(R.id.adsContainer));
            }

        } else {
            NativeAdManager.showAd(LikeChoiceActivity.this, findViewById(R.id.adsContainer));
        }

        like1View = findViewById(R.id.iv_like_1);
        like2View = findViewById(R.id.iv_like_2);
        like3View = findViewById(R.id.iv_like_3);
        like4View = findViewById(R.id.iv_like_4);
        like5View = findViewById(R.id.iv_like_5);
        like6View = findViewById(R.id.iv_like_6);

        // Options 2 and 3 start true, so these must match the images the layout shows at first.
        // The first tap reads this flag to choose its drawable: a tap on option 2 finds true,
        // applies the true-branch drawable and stores false.
        like1Selected = false;
        like2Selected = true;
        like3Selected = true;
        like4Selected = false;
        like5Selected = false;
        like6Selected = false;

        AppState.setupButton(like1View);
        AppState.setupButton(like2View);
        AppState.setupButton(like3View);
        AppState.setupButton(like4View);
        AppState.setupButton(like5View);
        AppState.setupButton(like6View);
        AppState.setupButton(findViewById(R.id.iv_continue));

        // Each handler is a two-state toggle on one view: it checks its flag, sets that view's
        // drawable for the other state and inverts the flag. The other five options stay
        // untouched, so any number can be selected at once, including none.
        like1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                if (like1Selected) {
                    like1View.setImageDrawable(getResources().getDrawable(R.drawable.zycnzbbh937gnbwr27p4wc07p_4_3qan8gz));
                    like1Selected = false;
                } else {
                    like1View.setImageDrawable(getResources().getDrawable(R.drawable.emfugvtk07up8xy0l15g7rmshi0vo_ov1zk));
                    like1Selected = true;
                }
            }
        });

        like2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                if (like2Selected) {
                    like2View.setImageDrawable(getResources().getDrawable(R.drawable.a3co1j3fxs1zinyyqu5hzrkuaw57w5kuxkx));
                    like2Selected = false;
                } else {
                    like2View.setImageDrawable(getResources().getDrawable(R.drawable.k0ydydo6rg27fkpo_2ohn148gw7ic96kgcv));
                    like2Selected = true;
                }
            }
        });

        like3View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                if (like3Selected) {
                    like3View.setImageDrawable(getResources().getDrawable(R.drawable.w34v2bdi4dw6mkh1egex8t12o0347no7p9y));
                    like3Selected = false;
                } else {
                    like3View.setImageDrawable(getResources().getDrawable(R.drawable._ogplte5ockd1fzg73s_414g6lhrlvs0o67));
                    like3Selected = true;
                }
            }
        });

        like4View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                if (like4Selected) {
                    like4View.setImageDrawable(getResources().getDrawable(R.drawable._owat9d8_yx6pcd3f2riw07g6xdr76qg81h));
                    like4Selected = false;
                } else {
                    like4View.setImageDrawable(getResources().getDrawable(R.drawable.zf72r7r17t735whznaujfya7gwhqypm_cxr));
                    like4Selected = true;
                }
            }
        });

        like5View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                if (like5Selected) {
                    like5View.setImageDrawable(getResources().getDrawable(R.drawable.tsjc_hoflolfnk04p649c67ugt0p5y1fmr8));
                    like5Selected = false;
                } else {
                    like5View.setImageDrawable(getResources().getDrawable(R.drawable.m_e8e5oine7b6dwrxaxkx515cfrq_tqnxcq));
                    like5Selected = true;
                }
            }
        });

        like6View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                if (like6Selected) {
                    like6View.setImageDrawable(getResources().getDrawable(R.drawable.r7o89_q6hqp_693vhue9j3k7xpsq0rrosut));
                    like6Selected = false;
                } else {
                    like6View.setImageDrawable(getResources().getDrawable(R.drawable.uur86mdx2p2zg2lqjzupvkoil3z056lt143));
                    like6Selected = true;
                }
            }
        });

        // Picking the destination: alternateFlag off always opens PermissionActivity.
        // alternateFlag on with adMobFlag off always opens OnlineCallMainActivity. With both on, a
        // coin flip picks either one. Both comparisons ignore case and throw if the flag is null.
        findViewById(R.id.iv_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = LikeChoiceActivity.this;
                Intent intent;

                if (AdConfig.alternateFlag.equalsIgnoreCase("on")) {
                    if (AdConfig.adMobFlag.equalsIgnoreCase("on")) {
                        Random random = new Random();

                        if (random.nextBoolean()) {
                            intent = new Intent(LikeChoiceActivity.this, OnlineCallMainActivity.class);
                        } else {
                            intent = new Intent(LikeChoiceActivity.this, PermissionActivity.class);
                        }

                    } else {
                        intent = new Intent(LikeChoiceActivity.this, OnlineCallMainActivity.class);
                    }
                } else {
                    intent = new Intent(LikeChoiceActivity.this, PermissionActivity.class);
                }
                // The show=true extra is added after the branch so every route carries it; the
                // selection flags are not included.
                activity.startActivity(intent.putExtra("show", true));

            }
        });
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // As in IdealChoiceActivity, the refill on return needs rewardFlag on and chromeFlowActive
        // false. Its placement repeats onCreate, with the native-ad fallback in adsContainer.
        if (AdConfig.rewardFlag.equalsIgnoreCase("on")) {
            if (!AdConfig.chromeFlowActive) {

                if (AdConfig.interstitialFlag.equalsIgnoreCase("on")) {

                    Random random = new Random();

                    if (random.nextBoolean()) {
                        NativeAdManager.showAd(LikeChoiceActivity.this, findViewById(R.id.adsContainer));
                        NativeBannerAdHelper.showAd(LikeChoiceActivity.this, findViewById(R.id.adsContainerBanner));
                    } else {
                        NativeAdManager.showAd(LikeChoiceActivity.this, findViewById(R.id.adsContainerBanner));
                        NativeBannerAdHelper.showAd(LikeChoiceActivity.this, findViewById(R.id.adsContainer));
                    }

                } else {
                    NativeAdManager.showAd(LikeChoiceActivity.this, findViewById(R.id.adsContainer));
                }

            }
        }
        // This reset runs whether or not the refill ran, so a true value suppresses only the first
        // restart refill among the screens that clear it.
        AdConfig.chromeFlowActive = false;
    }

}
