/*
 * Screen that shows one of eight tips, picked by the "counter" intent extra, with eight tappable
 * layouts that each switch the title and description to their own tip and hide themselves. Native
 * ads go into two containers; when the interstitial flag is "on" a coin flip decides which
 * container gets the full native ad and which the native banner, otherwise only nativeContainer is
 * filled. onRestart repeats that placement when the reward flag is on and chromeFlowActive is
 * false, then clears chromeFlowActive. Back and every tip tap go through InterstitialAdManager
 * first.
 */
package call.online.face.s8d5V09Q5ouGkDffiWQcy5_45hecsfl1QKc;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import call.online.face.app.MainApplication;

import interesting.sci.facts.R;

import java.util.Random;

import notice.post.report.ads.AdApplication;

import unnamed.BaseActivity;
import unnamed.InterstitialAdManager;
import unnamed.NativeAdManager;
import unnamed.NativeBannerAdHelper;

public class TipsActivity extends BaseActivity {

    /**
     * Tip entries layout7 to layout14 belong to counter values 1 (and 0) to 8; each is hidden
     * while its tip is on screen.
     */
    public RelativeLayout layout7;
    public RelativeLayout layout8;
    public RelativeLayout layout9;
    public RelativeLayout layout10;
    public RelativeLayout layout11;
    public RelativeLayout layout12;
    public RelativeLayout layout13;
    public RelativeLayout layout14;
    public TextView descriptionText;
    public TextView titleText;
    /**
     * Read from the intent in setupTips, defaulting to 0; values outside 0 to 8 hide no layout and
     * leave the texts as the layout defines them.
     */
    public int counter;

    /**
     * Calls BaseActivity's back handling directly, skipping the overridden onBackPressed so no
     * second ad is triggered.
     */
    private void goBack() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Leaving happens only inside the callback, so the screen closes when
        // InterstitialAdManager runs it rather than at the moment back is pressed.
        InterstitialAdManager.showWithAltInterval(this, () -> {
            goBack();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.akcxtm7a85hdktnlwffy1sk75qwjyqmbxf4);
        InterstitialAdManager.show(this);
        // equalsIgnoreCase lets "ON" or "On" count as on; any other value takes the else branch.
        if (AdApplication.interstitialFlag.equalsIgnoreCase("on")) {
            // With true, nativeContainer gets the native ad and adsContainerBanner the banner;
            // with false the two swap places.
            if (new Random().nextBoolean()) {
                NativeAdManager.showAd(this, findViewById(R.id.nativeContainer));
                NativeBannerAdHelper.showAd(this, findViewById(R.id.adsContainerBanner));
            } else {
                NativeAdManager.showAd(this, findViewById(R.id.adsContainerBanner));
                NativeBannerAdHelper.showAd(this, findViewById(R.id.nativeContainer));
            }
        } else {
            // With the flag off, adsContainerBanner is left without an ad.
            NativeAdManager.showAd(this, findViewById(R.id.nativeContainer));
        }
        setupTips();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onRestart runs when the activity returns from being stopped; ads are reloaded only when
        // the reward flag is on and chromeFlowActive is false, using the same placement rules as
        // onCreate.
        if (AdApplication.rewardFlag.equalsIgnoreCase("on")) {
            if (!AdApplication.chromeFlowActive) {
                if (AdApplication.interstitialFlag.equalsIgnoreCase("on")) {
                    if (new Random().nextBoolean()) {
                        NativeAdManager.showAd(this, findViewById(R.id.nativeContainer));
                        NativeBannerAdHelper.showAd(this, findViewById(R.id.adsContainerBanner));
                    } else {
                        NativeAdManager.showAd(this, findViewById(R.id.adsContainerBanner));
                        NativeBannerAdHelper.showAd(this, findViewById(R.id.nativeContainer));
                    }
                } else {
                    NativeAdManager.showAd(this, findViewById(R.id.nativeContainer));
                }
            }
        }
        // Cleared on every restart, whatever the checks above decided, so a set flag suppresses
        // the reload for one return only.
        AdApplication.chromeFlowActive = false;
    }

    @Override
    public void onResume() {
        // Registers this screen as the application's current activity each time it is resumed.
        MainApplication.getInstance().currentActivity2 = this;
        super.onResume();
    }

    /**
     * Must run after setContentView, since every findViewById below depends on the inflated
     * layout.
     */
    public void setupTips() {
        this.counter = getIntent().getIntExtra("counter", 0);
        this.descriptionText = findViewById(R.id.tv_description);
        this.titleText = findViewById(R.id.tv_title);
        this.layout7 = findViewById(R.id.rl_7);
        this.layout8 = findViewById(R.id.rl_8);
        this.layout9 = findViewById(R.id.rl_9);
        this.layout10 = findViewById(R.id.rl_10);
        this.layout11 = findViewById(R.id.rl_11);
        this.layout12 = findViewById(R.id.rl_12);
        this.layout13 = findViewById(R.id.rl_13);
        this.layout14 = findViewById(R.id.rl_14);

        // For counter n from 2 to 8 the layout numbered n + 5 is hidden and tip n is shown; for
        // example counter 4 hides layout10 and shows the fourth tip, while 0 and 1 both give
        // layout7's tip.
        if (this.counter == 0 || this.counter == 1) {
            this.layout7.setVisibility(View.GONE);
            this.descriptionText.setText(R.string.herfhro_1mstpuy59fcpnf7spr1xki_r89j);
            this.titleText.setText(R.string.lug1k3ik7ufl0zlsk25hgqoyhott9mlyo1k);
        } else if (this.counter == 2) {
            this.layout8.setVisibility(View.GONE);
            this.descriptionText.setText(R.string.k5wqxhp9nrj9k8_prkauet7c4jk1xt3qk4o);
            this.titleText.setText(R.string._potm6f3aqdpictqmq1dxcrlb3p92xjgqkz);
        } else if (this.counter == 3) {
            this.layout9.setVisibility(View.GONE);
            this.descriptionText.setText(R.string.rnqohizrci3cp92f0661e2502do7vlaw8iv);
            this.titleText.setText(R.string.lqgqo3tkqfikrlmvckn5k148y560xjkl9iu);
        } else if (this.counter == 4) {
            this.layout10.setVisibility(View.GONE);
            this.descriptionText.setText(R.string.t03y7vBdycDVhL6orHbFjjPuTKs7Jg1dbTk);
            this.titleText.setText(R.string.i2s4mp76ix0hr4xdjrhsccsyxxk96ldnva5);
        } else if (this.counter == 5) {
            this.layout11.setVisibility(View.GONE);
            this.descriptionText.setText(R.string.Y33IyvsHipBWVW5m3sXQL9BQ90gvoOxTTFc);
            this.titleText.setText(R.string.DrXNHlco_nye7k_jRodFXVsF4oDAcAKvY0w);
        } else if (this.counter == 6) {
            this.layout12.setVisibility(View.GONE);
            this.descriptionText.setText(R.string.of0vrjrntg61la8khobv9noamtovgyh4viy);
            this.titleText.setText(R.string.NrJxPH9ZsaRJ5WMCKh24HHh8q_8FTG6VUCG);
        } else if (this.counter == 7) {
            this.layout13.setVisibility(View.GONE);
            this.descriptionText.setText(R.string.wh956r2byd5s_xrgcm_jp907aj2mp64o4bp);
            this.titleText.setText(R.string.pZVmGykXK7Ax7HYl2a5ErjYqdWs7OmUOR71);
        } else if (this.counter == 8) {
            this.layout14.setVisibility(View.GONE);
            this.descriptionText.setText(R.string.ixbj77b4yoah9vioh6wp3f4bjo1x0g2yx56);
            this.titleText.setText(R.string.rov8w1g5aMbdqmyX1p7j_DlfvkPlVeYF7sY);
        }
        // Each listener repeats its matching branch above, so tapping layout7 gives the same
        // screen as opening with counter 1, plus an interstitial request on every tap.
        this.layout7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialAdManager.show(TipsActivity.this);
                // Nothing makes a layout visible again, so after several taps each visited entry
                // stays hidden.
                TipsActivity.this.layout7.setVisibility(View.GONE);
                TipsActivity.this.descriptionText.setText(R.string.herfhro_1mstpuy59fcpnf7spr1xki_r89j);
                TipsActivity.this.titleText.setText(R.string.lug1k3ik7ufl0zlsk25hgqoyhott9mlyo1k);
            }
        });
        // Same screen as opening with counter 2.
        this.layout8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialAdManager.show(TipsActivity.this);
                TipsActivity.this.layout8.setVisibility(View.GONE);
                TipsActivity.this.descriptionText.setText(R.string.k5wqxhp9nrj9k8_prkauet7c4jk1xt3qk4o);
                TipsActivity.this.titleText.setText(R.string._potm6f3aqdpictqmq1dxcrlb3p92xjgqkz);
            }
        });
        // Same screen as opening with counter 3.
        this.layout9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialAdManager.show(TipsActivity.this);
                TipsActivity.this.layout9.setVisibility(View.GONE);
                TipsActivity.this.descriptionText.setText(R.string.rnqohizrci3cp92f0661e2502do7vlaw8iv);
                TipsActivity.this.titleText.setText(R.string.lqgqo3tkqfikrlmvckn5k148y560xjkl9iu);
            }
        });
        // Same screen as opening with counter 4.
        this.layout10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialAdManager.show(TipsActivity.this);
                TipsActivity.this.layout10.setVisibility(View.GONE);
                TipsActivity.this.descriptionText.setText(R.string.t03y7vBdycDVhL6orHbFjjPuTKs7Jg1dbTk);
                TipsActivity.this.titleText.setText(R.string.i2s4mp76ix0hr4xdjrhsccsyxxk96ldnva5);
            }
        });
        // Same screen as opening with counter 5.
        this.layout11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialAdManager.show(TipsActivity.this);
                TipsActivity.this.layout11.setVisibility(View.GONE);
                TipsActivity.this.descriptionText.setText(R.string.Y33IyvsHipBWVW5m3sXQL9BQ90gvoOxTTFc);
                TipsActivity.this.titleText.setText(R.string.DrXNHlco_nye7k_jRodFXVsF4oDAcAKvY0w);
            }
        });
        // Same screen as opening with counter 6.
        this.layout12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialAdManager.show(TipsActivity.this);
                TipsActivity.this.layout12.setVisibility(View.GONE);
                TipsActivity.this.descriptionText.setText(R.string.of0vrjrntg61la8khobv9noamtovgyh4viy);
                TipsActivity.this.titleText.setText(R.string.NrJxPH9ZsaRJ5WMCKh24HHh8q_8FTG6VUCG);
            }
        });
        // Same screen as opening with counter 7.
        this.layout13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialAdManager.show(TipsActivity.this);
                TipsActivity.this.layout13.setVisibility(View.GONE);
                TipsActivity.this.descriptionText.setText(R.string.wh956r2byd5s_xrgcm_jp907aj2mp64o4bp);
                TipsActivity.this.titleText.setText(R.string.pZVmGykXK7Ax7HYl2a5ErjYqdWs7OmUOR71);
            }
        });
        // Last entry, giving the same screen as opening with counter 8.
        this.layout14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialAdManager.show(TipsActivity.this);
                TipsActivity.this.layout14.setVisibility(View.GONE);
                TipsActivity.this.descriptionText.setText(R.string.ixbj77b4yoah9vioh6wp3f4bjo1x0g2yx56);
                TipsActivity.this.titleText.setText(R.string.rov8w1g5aMbdqmyX1p7j_DlfvkPlVeYF7sY);
            }
        });
    }
}
