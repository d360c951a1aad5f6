/*
 * Shows the shared video list as a two-column grid, with ads around it. The list and media config
 * are static fields of OnlineCallMainActivity, and both onCreate and pull-to-refresh shuffle that
 * list in place before building a new VideoAdapter. Back navigation goes through
 * InterstitialAdManager with a callback, and onResume consumes the adShownPending flag to show at
 * most one queued interstitial.
 */
package call.online.face.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import call.online.face.picker.OnlineCallMainActivity;

import interesting.sci.facts.R;

import java.util.Collections;
import java.util.Random;

import notice.post.report.ads.AdConfig;

import unnamed.BaseActivity;
import unnamed.InterstitialAdManager;
import unnamed.NativeBannerAdHelper;
import unnamed.VideoAdapter;

public class VideoListActivity extends BaseActivity {

    public VideoAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public void onBackPressed() {
        // The activity closes only when InterstitialAdManager invokes handleBackPressed, which is
        // what runs the default back behaviour.
        InterstitialAdManager.showWithAltInterval(this,this::handleBackPressed);
    }

    private void handleBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ct9t2ek6d1zcskgshycomsqm1adhrlp__ff);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.xe504wt5m_1yy4kv2fs7b3t6d1r2tq7nm11));

        InterstitialAdManager.show(this);
        if(AdConfig.interstitialFlag.equalsIgnoreCase("on")) NativeBannerAdHelper.showAd(this,findViewById(R.id.adsContainerBanner));

        recyclerView = findViewById(R.id.rvVideo);
        refreshLayout = findViewById(R.id.refresh);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // The shuffle changes the static list itself, so any other holder of
        // OnlineCallMainActivity.videoItems sees the new order too.
        Collections.shuffle(OnlineCallMainActivity.videoItems, new Random());

        adapter = new VideoAdapter(this, OnlineCallMainActivity.videoItems,OnlineCallMainActivity.mediaConfig);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this::shuffleAndReload);
    }

    /**
     * A new adapter is set instead of notifying the old one, and setRefreshing(false) stops the
     * pull-to-refresh spinner.
     */
    private void shuffleAndReload() {
        Collections.shuffle(OnlineCallMainActivity.videoItems, new Random());

        adapter = new VideoAdapter(this, OnlineCallMainActivity.videoItems,OnlineCallMainActivity.mediaConfig);
        refreshLayout.setRefreshing(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (OnlineCallMainActivity.adShownPending) {
            // The flag is cleared before showing, so one pending request yields one interstitial
            // even if onResume runs again.
            OnlineCallMainActivity.adShownPending = false;
            InterstitialAdManager.show(this);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if(AdConfig.rewardFlag.equalsIgnoreCase("on")&& !AdConfig.chromeFlowActive) {
            if(AdConfig.interstitialFlag.equalsIgnoreCase("on")) NativeBannerAdHelper.showAd(this,findViewById(R.id.adsContainerBanner));
        }
        // Cleared after every restart, so chromeFlowActive suppresses the banner refresh only
        // once.
        AdConfig.chromeFlowActive = false;
    }
}
