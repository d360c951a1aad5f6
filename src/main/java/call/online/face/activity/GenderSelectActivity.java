/*
 * Shows a two-picture choice screen, places native ads, and on continue opens one of five screens
 * picked from AdConfig values. Two ad containers are filled by NativeAdManager and
 * NativeBannerAdHelper, and a coin toss decides which helper gets which container when
 * interstitialFlag is "on". onRestart repeats that placement only while rewardFlag is "on" and
 * AdConfig.chromeFlowActive is false, and then always clears chromeFlowActive. Back opens an exit
 * dialog whose button ends the whole task and the process.
 */
package call.online.face.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import call.online.face.avatarpick.AvatarSelectActivity;
import call.online.face.permission.PermissionActivity;
import call.online.face.picker.IdealChoiceActivity;
import call.online.face.picker.OnlineCallMainActivity;
import call.online.face.picker.LikeChoiceActivity;

import interesting.sci.facts.R;

import java.util.Random;

import notice.post.report.ads.AdConfig;

import unnamed.AppState;
import unnamed.BaseActivity;
import unnamed.CallDialog;
import unnamed.InterstitialAdManager;
import unnamed.NativeAdManager;
import unnamed.NativeBannerAdHelper;

public class GenderSelectActivity extends BaseActivity {

    public ImageView boyImage,girlImage;


    @Override
    public void onBackPressed() {
        showExitDialog(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g2569j0je4gog1fr3_kjhexds6c0nwen8u8);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.xe504wt5m_1yy4kv2fs7b3t6d1r2tq7nm11));

        // The interstitial runs only when both hold: adShowFlag is "off" and the launching intent
        // carried show=true, the same extra this screen adds when it opens the next one.
        if(AdConfig.adShowFlag.equalsIgnoreCase("off") && getIntent().getBooleanExtra("show",false)){
            InterstitialAdManager.show(this);
        }
        if (AdConfig.interstitialFlag.equalsIgnoreCase("on")) {
            // A fresh Random per call makes the layout a coin toss: true puts the full native ad
            // in adsContainer and the banner in adsContainerBanner, false swaps them.
            boolean flag = new Random().nextBoolean();
            if (flag) {
                NativeAdManager.showAd(this, findViewById(R.id.adsContainer));
                NativeBannerAdHelper.showAd(this, findViewById(R.id.adsContainerBanner));
            } else {
                NativeAdManager.showAd(this, findViewById(R.id.adsContainerBanner));
                NativeBannerAdHelper.showAd(this, findViewById(R.id.adsContainer));
            }
        } else {
            NativeAdManager.showAd(this,findViewById(R.id.adsContainer));
        }

        boyImage = findViewById(R.id.iv_boy);
        girlImage = findViewById(R.id.iv_girl);

        AppState.prepareView(boyImage);
        AppState.prepareView(girlImage);
        AppState.prepareView(findViewById(R.id.iv_continue));

        boyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the two drawables change on a tap, so the picture pair shows which side was
                // picked; the continue handler reads neither image.
                boyImage.setImageDrawable(getResources().getDrawable(R.drawable.iwjm0vd5ly3bfq1wp4hv3a0awt2q2yrmvgy));
                girlImage.setImageDrawable(getResources().getDrawable(R.drawable.ftykhgrz1r54kfp3656wcipyueccqjqywdd));
            }
        });
        girlImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                girlImage.setImageDrawable(getResources().getDrawable(R.drawable.ksmci3e0mlv5sjxon5nqvhybwa6vqk976_w));
                boyImage.setImageDrawable(getResources().getDrawable(R.drawable.rkya2pkoefec3kl89jdvpxrot3x83fg7ofe));
            }
        });
        findViewById(R.id.iv_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The next screen depends on the remote configuration
                Intent intent;
                // Traced choices: partnerCode "1" with alternateFlag "on" and adMobFlag "off"
                // gives OnlineCallMainActivity, with adMobFlag "on" a coin toss between that and
                // PermissionActivity, and with alternateFlag not "on" PermissionActivity; "2"
                // gives LikeChoiceActivity, "3" gives IdealChoiceActivity, and any other value
                // gives AvatarSelectActivity.
                if(AdConfig.partnerCode.equalsIgnoreCase("1")){
                    if(AdConfig.alternateFlag.equalsIgnoreCase("on")) {
                        if (AdConfig.adMobFlag.equalsIgnoreCase("on")) {
                            if (new Random().nextBoolean())
                                intent = new Intent(GenderSelectActivity.this, OnlineCallMainActivity.class);
                            else
                                intent = new Intent(GenderSelectActivity.this, PermissionActivity.class);
                        } else {
                            intent = new Intent(GenderSelectActivity.this, OnlineCallMainActivity.class);
                        }
                    }else {
                        intent = new Intent(GenderSelectActivity.this, PermissionActivity.class);
                    }
                }else if(AdConfig.partnerCode.equalsIgnoreCase("2")){
                    intent = new Intent(GenderSelectActivity.this, LikeChoiceActivity.class);
                }else if(AdConfig.partnerCode.equalsIgnoreCase("3")){
                    intent = new Intent(GenderSelectActivity.this, IdealChoiceActivity.class);
                }else {
                    intent = new Intent(GenderSelectActivity.this, AvatarSelectActivity.class);
                }
                // Every route adds show=true, which is the extra this activity's own startup check
                // reads.
                startActivity(intent.putExtra("show",true));
            }
        });
    }


    @Override
    public void onRestart() {
        super.onRestart();
        // chromeFlowActive is reset below on every restart, so it skips the ad refresh for a
        // single restart only.
        if(AdConfig.rewardFlag.equalsIgnoreCase("on")&& !AdConfig.chromeFlowActive) {
            if (AdConfig.interstitialFlag.equalsIgnoreCase("on")) {
                boolean flag = new Random().nextBoolean();
                if(flag) {
                    NativeAdManager.showAd(this, findViewById(R.id.adsContainer));
                    NativeBannerAdHelper.showAd(this, findViewById(R.id.adsContainerBanner));
                }else {
                    NativeAdManager.showAd(this, findViewById(R.id.adsContainerBanner));
                    NativeBannerAdHelper.showAd(this, findViewById(R.id.adsContainer));
                }
            } else {
                NativeAdManager.showAd(this,findViewById(R.id.adsContainer));
            }
        }
        AdConfig.chromeFlowActive = false;
    }

    /**
     * The dialog is shown before its button listener and native ad are attached; exitButton is
     * null-checked because dialog.findViewById returns null when the layout lacks tv_exit.
     */
    public void showExitDialog(Context context) {
        CallDialog dialog = new CallDialog(context);
        dialog.setContentView(R.layout.ny_xe3abloc7vbmxkk1e7ujo9wcak7zccwd);

        TextView exitButton = dialog.findViewById(R.id.tv_exit);
        dialog.show();
        AppState.prepareView(exitButton);
        if(exitButton != null) exitButton.setOnClickListener(view -> exitApp(view));
        NativeAdManager.showAd(this,dialog.findViewById(R.id.nativeContainerExit));
    }
    private void exitApp(View view) {
        // finishAffinity closes this activity and those below it in the same task, then
        // System.exit ends the process with status 1.
        finishAffinity();
        System.exit(1);
    }

}
