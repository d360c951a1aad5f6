/*
 * Shows a large avatar preview above five thumbnails and lays out native and native-banner ads
 * around them. Tapping a thumbnail swaps the preview image and re-marks the thumbnail row. The
 * continue button opens IdealChoiceActivity. Ad behaviour is driven by static flags in AdConfig:
 * onCreate places ads once, the back press is routed through InterstitialAdManager, and onRestart
 * re-places ads unless AdConfig.chromeFlowActive is set. The chosen avatar is never stored in a
 * field; it exists only as the drawables currently shown.
 */
package call.online.face.avatarpick;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import call.online.face.picker.IdealChoiceActivity;

import interesting.sci.facts.R;

import java.util.Random;

import notice.post.report.ads.AdConfig;

import unnamed.AppState;
import unnamed.BaseActivity;
import unnamed.InterstitialAdManager;
import unnamed.NativeAdManager;
import unnamed.NativeBannerAdHelper;

public class AvatarSelectActivity extends BaseActivity {

    /**
     * Preview image; every thumbnail listener replaces its drawable with the larger image of the
     * tapped avatar.
     */
    public ImageView mainAvatar;
    public ImageView avatar1;
    public ImageView avatar2;
    public ImageView avatar3;
    public ImageView avatar4;
    public ImageView avatar5;

    /**
     * Gives the ad manager a callback that performs the platform back behaviour. Calling
     * this.onBackPressed there would re-enter the override below and loop through the ad path
     * again.
     */
    private void defaultBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Closing is deferred to the manager, so the screen only goes back when the manager
        // invokes defaultBackPressed.
        InterstitialAdManager.showWithAltInterval(AvatarSelectActivity.this, this::defaultBackPressed);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ivbtbj8isx4i4ivn70ty2a6v98anngy591i);
        Window window = getWindow();
        // Clearing the translucent flag and enabling system bar backgrounds is what lets
        // setStatusBarColor below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.xe504wt5m_1yy4kv2fs7b3t6d1r2tq7nm11));


        // The entry interstitial shows only when adShowFlag equals "off" (case-insensitive) and
        // the launching intent carried show=true. A launch without the extra defaults to false and
        // shows nothing.
        if(AdConfig.adShowFlag.equalsIgnoreCase("off")) {
            if (getIntent().getBooleanExtra("show", false)) {
                InterstitialAdManager.show(AvatarSelectActivity.this);
            }
        }
        ViewGroup container = null;
        // A coin flip chooses which container holds the native ad, and the banner then goes to the
        // other one, so the two never share a container. With interstitialFlag off, no native ad
        // is placed and the banner always uses adsContainer.
        if (AdConfig.interstitialFlag.equalsIgnoreCase("on")) {
            if(new Random().nextBoolean()){
                NativeAdManager.showAd(this, findViewById(R.id.adsContainer));
                container = findViewById(R.id.adsContainerBanner);
            }else {
                NativeAdManager.showAd(this, findViewById(R.id.adsContainerBanner));
                container = findViewById(R.id.adsContainer);
            }
        } else {
            container = findViewById(R.id.adsContainer);
        }

        NativeBannerAdHelper.showAd(this, container);


        mainAvatar = findViewById(R.id.iv_main_avt);
        avatar1 = findViewById(R.id.iv_avt_1);
        avatar2 = findViewById(R.id.iv_avt_2);
        avatar3 = findViewById(R.id.iv_avt_3);
        avatar4 = findViewById(R.id.iv_avt_4);
        avatar5 = findViewById(R.id.iv_avt_5);

        // Each of the five thumbnails and the continue button is passed to AppState.bindView
        // before its click listener is attached.
        AppState.bindView(avatar1);
        AppState.bindView(avatar2);
        AppState.bindView(avatar3);
        AppState.bindView(avatar4);
        AppState.bindView(avatar5);
        AppState.bindView(findViewById(R.id.iv_continue));
        // Each thumbnail has its own default drawable. On a tap, the tapped thumbnail gets a
        // distinct drawable and the other four are reset to their defaults, so only one is marked
        // at a time. For example, tapping avatar3 after avatar2 restores avatar2's default image
        // and marks avatar3.
        avatar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainAvatar.setImageDrawable(getResources().getDrawable(R.drawable.rk3k0hdxs31glka2x8kq_811x6gbu8vlscz));
                avatar1.setImageDrawable(getResources().getDrawable(R.drawable.yuanwwnel5ycd9q1c91cuxz7q42u8nix3z0));
                avatar2.setImageDrawable(getResources().getDrawable(R.drawable.y9prirwka0g0m6uhscmotkbl7ai68wwu7gy));
                avatar3.setImageDrawable(getResources().getDrawable(R.drawable.haghcl7cg9hzf_e3sx_kxcird6oje7e9rvn));
                avatar4.setImageDrawable(getResources().getDrawable(R.drawable.s9gzejgqxthfthw9jtg3kex671j_3n3drj8));
                avatar5.setImageDrawable(getResources().getDrawable(R.drawable.s_f91oz_ulrc3_3yk70qwf2rlgu2vyg7xsd));
            }
        });

        // Same pattern as the first thumbnail, with avatar2 as the marked one and avatar1 back on
        // its default.
        avatar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainAvatar.setImageDrawable(getResources().getDrawable(R.drawable.m_i9gbcf6nz88f65z0agd2lcpb96mfn7c8h));
                avatar1.setImageDrawable(getResources().getDrawable(R.drawable.w72q3404bcx0atwh26jamzdh5bmyak8g1n3));
                avatar2.setImageDrawable(getResources().getDrawable(R.drawable.vrzwvjn16c_uf3kulaa8_jh37o_0cwkum7g));
                avatar3.setImageDrawable(getResources().getDrawable(R.drawable.haghcl7cg9hzf_e3sx_kxcird6oje7e9rvn));
                avatar4.setImageDrawable(getResources().getDrawable(R.drawable.s9gzejgqxthfthw9jtg3kex671j_3n3drj8));
                avatar5.setImageDrawable(getResources().getDrawable(R.drawable.s_f91oz_ulrc3_3yk70qwf2rlgu2vyg7xsd));
            }
        });

        avatar3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainAvatar.setImageDrawable(getResources().getDrawable(R.drawable.swdfv6yjbp_rqg1vwvg25pe9ygzbosruqaj));
                avatar1.setImageDrawable(getResources().getDrawable(R.drawable.w72q3404bcx0atwh26jamzdh5bmyak8g1n3));
                avatar2.setImageDrawable(getResources().getDrawable(R.drawable.y9prirwka0g0m6uhscmotkbl7ai68wwu7gy));
                avatar3.setImageDrawable(getResources().getDrawable(R.drawable.t_8myfqyo99g_zh_ymashr0eaj8518cjznv));
                avatar4.setImageDrawable(getResources().getDrawable(R.drawable.s9gzejgqxthfthw9jtg3kex671j_3n3drj8));
                avatar5.setImageDrawable(getResources().getDrawable(R.drawable.s_f91oz_ulrc3_3yk70qwf2rlgu2vyg7xsd));
            }
        });

        avatar4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainAvatar.setImageDrawable(getResources().getDrawable(R.drawable.zi9clczy6vqxj0ovo6y3zbkfttio080y4m7));
                avatar1.setImageDrawable(getResources().getDrawable(R.drawable.w72q3404bcx0atwh26jamzdh5bmyak8g1n3));
                avatar2.setImageDrawable(getResources().getDrawable(R.drawable.y9prirwka0g0m6uhscmotkbl7ai68wwu7gy));
                avatar3.setImageDrawable(getResources().getDrawable(R.drawable.haghcl7cg9hzf_e3sx_kxcird6oje7e9rvn));
                avatar4.setImageDrawable(getResources().getDrawable(R.drawable.a35_799d9r0jmf0mf4wilhowm6dgybwibzy));
                avatar5.setImageDrawable(getResources().getDrawable(R.drawable.s_f91oz_ulrc3_3yk70qwf2rlgu2vyg7xsd));
            }
        });
        // Last of the five listeners; avatar5 is marked and the first four are reset to their
        // defaults.
        avatar5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainAvatar.setImageDrawable(getResources().getDrawable(R.drawable.jii5xfu8svsyak5m2zoyow0p5d4x4utz_gk));
                avatar1.setImageDrawable(getResources().getDrawable(R.drawable.w72q3404bcx0atwh26jamzdh5bmyak8g1n3));
                avatar2.setImageDrawable(getResources().getDrawable(R.drawable.y9prirwka0g0m6uhscmotkbl7ai68wwu7gy));
                avatar3.setImageDrawable(getResources().getDrawable(R.drawable.haghcl7cg9hzf_e3sx_kxcird6oje7e9rvn));
                avatar4.setImageDrawable(getResources().getDrawable(R.drawable.s9gzejgqxthfthw9jtg3kex671j_3n3drj8));
                avatar5.setImageDrawable(getResources().getDrawable(R.drawable.x3ks9nm2g7nvivfkn1dcmh8mh5qsbtl6jbv));
            }
        });


        // Looked up again here because the earlier lookup was passed straight to bindView without
        // being kept.
        View iv_continue = findViewById(R.id.iv_continue);
        iv_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the show=true extra is sent; which avatar was picked is not passed to the
                // next screen.
                startActivity(new Intent(AvatarSelectActivity.this, IdealChoiceActivity.class).putExtra("show", true));
            }
        });

    }

    /**
     * Runs when the screen comes back after being stopped, for example on return from
     * IdealChoiceActivity. Ads are placed again only when rewardFlag is on and chromeFlowActive is
     * false.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        ViewGroup container = null;
        if (AdConfig.rewardFlag.equalsIgnoreCase("on")) {
            // A set chromeFlowActive flag is consumed here and skips the ad reload for this
            // restart.
            if (AdConfig.chromeFlowActive) {
                AdConfig.chromeFlowActive = false;
            } else {
                // Same container choice as in onCreate: the native ad and the banner land in
                // different containers, chosen at random.
                if (AdConfig.interstitialFlag.equalsIgnoreCase("on")) {
                    if(new Random().nextBoolean()){
                        NativeAdManager.showAd(this, findViewById(R.id.adsContainer));
                        container = findViewById(R.id.adsContainerBanner);
                    }else {
                        NativeAdManager.showAd(this, findViewById(R.id.adsContainerBanner));
                        container = findViewById(R.id.adsContainer);
                    }
                } else {
                    container = findViewById(R.id.adsContainer);
                }
                NativeBannerAdHelper.showAd(this, container);
            }
        }
        // The flag is cleared on every path, including when rewardFlag is off, so a set flag
        // suppresses at most one restart.
        AdConfig.chromeFlowActive = false;
    }

}
