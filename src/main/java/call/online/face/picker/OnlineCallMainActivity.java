/*
 * Runs the home screen. onCreate binds fourteen row layouts, starts six self-rescheduling
 * random-count labels, fills ad containers according to AdConfig flags, counts visits in
 * preferences, asks for camera permission and fetches a JSON video catalog into the static
 * videoItems. Rows 1–6 set AppState.rightSide and go through handleStartClick. That method sends
 * the user to two picker activities for result until CallManager reports both flags, then shows a
 * one-time rules dialog and calls openNextScreen. openNextScreen needs videoItems filled by
 * fetchOnlineData and picks the next screen from AdConfig flags, while rows 7–14 open
 * TipsActivity.
 */
package call.online.face.picker;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import call.online.face.calling.CallActivity;
import call.online.face.calling.TimeoutActivity;
import call.online.face.activity.VideoListActivity;
import call.online.face.s8d5V09Q5ouGkDffiWQcy5_45hecsfl1QKc.TipsActivity;
import call.online.face.calling.ProfileSetupActivity;

import interesting.sci.facts.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import notice.post.report.ads.AdConfig;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseActivity;
import unnamed.CallDialog;
import unnamed.CallManager;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import unnamed.NativeAdManager;
import unnamed.NativeBannerAdHelper;
import unnamed.ConnectivityChecker;
import unnamed.DialogHelper;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import unnamed.AppState;
import unnamed.InterstitialAdManager;
import unnamed.RequestManager;
import com.android.volley.Response;
import unnamed.VideoCatalog;
import unnamed.VideoReadyListener;

public class OnlineCallMainActivity extends BaseActivity {

	/**
	 * Rows 1–6 start the call flow and rows 7–14 open tips; initViews binds all fourteen.
	 */
	public RelativeLayout row1Layout, row2Layout, row3Layout, row4Layout, row5Layout, row6Layout, row7Layout, row8Layout,
			row9Layout, row10Layout, row11Layout, row12Layout, row13Layout, row14Layout;

	public ImageView settingsButton, purchaseImage1, purchaseImage2, purchaseImage3, purchaseImage4;

	/**
	 * Each label gets its own once-a-second chain from animateRandomCount.
	 */
	public TextView onlineCountText1, onlineCountText2, onlineCountText3, onlineCountText4, onlineCountText5, onlineCountText6;

	/**
	 * Built in initViews; handleStartClick reads its gender and profile flags before allowing
	 * navigation.
	 */
	public CallManager adManager;
	/**
	 * Set to this in initViews; the permission code uses it as the context and as the host for the
	 * request.
	 */
	public Activity activity;

	static {
		// Loaded when the class is first initialized, before any instance exists; if the library
		// cannot be found, loadLibrary throws UnsatisfiedLinkError and class initialization fails.
		System.loadLibrary("online-face-call");
	}

	/**
	 * Only the value 5000 matters here: animateRandomCount stops rescheduling once it sees it.
	 */
	public int counter = 0;
	/**
	 * Both values are parsed once during class initialization; a null or non-numeric string makes
	 * Integer.parseInt throw NumberFormatException, so the class fails to load.
	 */
	public static int counterStart = Integer.parseInt(AdConfig.adTimeoutSeconds);
	public static int counterStop = Integer.parseInt(AdConfig.adCloseSeconds);
	public Random randomGenerator = new Random();

	/**
	 * Shared by every tips row; each click replaces it before calling startActivity.
	 */
	public Intent nextIntent;

	public ConnectivityChecker networkChecker;

	public boolean cameraPermissionGranted;

	/**
	 * Static, so the list outlives this activity; openNextScreen refuses to navigate while it is
	 * empty.
	 */
	public static List<VideoCatalog.VideoItem> videoItems = new ArrayList<>();
	public static int dataCount;

	/**
	 * Static holder for the base video and thumbnail URLs from the latest catalog response.
	 */
	public static VideoCatalog mediaConfig = new VideoCatalog();

	/**
	 * Error listener for the catalog request; the VolleyError details are not shown, only a short
	 * toast.
	 */
	private void showLoadError(VolleyError error) {
		Toast.makeText(
				this, "Please try again!!",
				Toast.LENGTH_SHORT
		).show();
	}

	/**
	 * finishAffinity closes this task's activities, then System.exit(1) ends the process with a
	 * nonzero status.
	 */
	private void exitApp(View view) {
		finishAffinity();
		System.exit(1);
	}

	/**
	 * Used by the rationale dialog's OK button to get the host activity for the permission
	 * request.
	 */
	public static Activity getActivity(OnlineCallMainActivity instance) {
		return instance.activity;
	}

	/**
	 * Called from the interstitial completion callback in onCreate.
	 */
	public static void runCameraPermissionCheck(OnlineCallMainActivity instance) {
		instance.ensureCameraPermission();
	}

	/**
	 * Called from the rules dialog's confirm button in handleStartClick.
	 */
	public static void openNextScreenFrom(OnlineCallMainActivity instance) {
		instance.openNextScreen();
	}

	/**
	 * Each successful response replaces the items in the static videoItems, so a second call, such
	 * as from a recreated activity, does not add the same items again.
	 */
	public final void fetchOnlineData() {
		// Queues a GET with no body to AdConfig.adTagText on the shared RequestManager queue;
		// Volley delivers both listeners on the main thread, so the static list is changed on the
		// UI thread.
		RequestManager.getInstance(OnlineCallMainActivity.this)
		              .add(new JsonObjectRequest(
				              Request.Method.GET, AdConfig.adTagText, null,
				              new Response.Listener<JSONObject>() {
					              @Override
					              public void onResponse(JSONObject jsonObject) {
						              try {
							              // A missing key throws JSONException and skips the rest
							              // of the parsing. If the throw comes before clear,
							              // videoItems keeps its old contents; if it comes in the
							              // loop, earlier items stay. For example, if item 3 lacks
							              // video_name, items 0–2 remain in the list.
							              mediaConfig.setBaseVideoUrl(jsonObject.getString("base_url_videos"));
							              mediaConfig.setBaseThumbUrl(jsonObject.getString("base_url_thumbs"));

							              String countText = "onResponse: 000 " + jsonObject.getJSONArray("data").length();

							              // dataCount holds the size of the latest response, whose
							              // items replace those listed before.
							              dataCount = jsonObject.getJSONArray("data").length();
							              videoItems.clear();

							              for (int i = 0; i < jsonObject.getJSONArray("data").length(); i++) {

								              JSONObject object = jsonObject.getJSONArray("data").optJSONObject(i);

								              VideoCatalog.VideoItem videoItem = new VideoCatalog.VideoItem();
								              videoItem.setThumbName(object.getString("thumb_name"));
								              videoItem.setVideoName(object.getString("video_name"));

								              videoItems.add(videoItem);
							              }


						              } catch (JSONException e) {
							              e.printStackTrace();
							              Toast.makeText(
									              OnlineCallMainActivity.this, "Please try again!",
									              Toast.LENGTH_SHORT
							              ).show();
						              }
					              }
				              }, this::showLoadError
		              ));
	}

	// Shows a new random online count every second while counter is not 5000, which onDestroy sets.
	public void animateRandomCount(final TextView tv, final int min, final int max) {

		// new Handler() with no Looper binds to the calling thread's looper; initViews calls this
		// on the main thread, so setText runs there.
		new Handler().postDelayed(new Runnable() {

			@SuppressLint("SetTextI18n")
			@Override
			public void run() {
				String value;
				// nextInt(max - min) + min yields min to max-1, so (0, 9999) gives 0..9998; max
				// must exceed min or nextInt throws IllegalArgumentException.
				value = String.valueOf(randomGenerator.nextInt(max - min) + min);
				// The next run is posted before this one sets its text. After onDestroy sets 5000,
				// each chain that is already posted still fires once, sets its text and then
				// stops.
				if (counter != 5000) {
					animateRandomCount(tv, min, max);
				}
				tv.setText("Online : " + value);
			}
		}, 1000);
	}

	/**
	 * The dialog is shown first, then its exit view is wired and its native ad container is
	 * filled.
	 */
	public void showExitDialog(Context context) {
		final CallDialog dialog = new CallDialog(context);
		dialog.setContentView(R.layout.ny_xe3abloc7vbmxkk1e7ujo9wcak7zccwd);
		TextView exit = dialog.findViewById(R.id.tv_exit);
		dialog.show();

		AppState.styleView(exit);
		if (exit != null)
			exit.setOnClickListener(this::exitApp);
		ViewGroup nativeContainer = dialog.findViewById(R.id.nativeContainerExit);
		NativeAdManager.showAd(this, nativeContainer);
	}

	public void requestCameraPermission() {

		// Only asks when the permission is not held; otherwise it just records the grant.
		if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

			// True after an earlier denial without "don't ask again". OK then makes the request,
			// and Cancel does nothing.
			if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {

				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
				alertDialogBuilder.setMessage("Camera permission is required to do the task.");
				alertDialogBuilder.setTitle("Please grant this permission!");
				alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						// Request code 123 matches the case handled in onRequestPermissionsResult.
						ActivityCompat.requestPermissions(OnlineCallMainActivity.getActivity(OnlineCallMainActivity.this),
								new String[]{Manifest.permission.CAMERA}, 123);
					}
				});
				alertDialogBuilder.setNeutralButton("Cancel", null);
				alertDialogBuilder.create().show();
			} else {
				ActivityCompat.requestPermissions(activity,
						new String[]{Manifest.permission.CAMERA}, 123);
			}
		} else {
			cameraPermissionGranted = true;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Codes 1000 and 2000 belong to the two pickers that handleStartClick launches. On OK the
		// start flow runs again, so the next missing step or the next screen follows; a cancelled
		// result leaves the user here.
		if (requestCode == 1000 && resultCode == RESULT_OK) {
			handleStartClick();
		} else if (requestCode == 2000 && resultCode == RESULT_OK) {
			handleStartClick();
		}
	}

	@Override
	public void onBackPressed() {
		// Back never finishes the activity directly; only the dialog's exit view leaves.
		showExitDialog(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before initViews, whose findViewById calls need this layout.
		setContentView(R.layout.wyxu83d8ot07km6e25hfhppcx1x2izw301d);

		Window window = getWindow();

		// setStatusBarColor only takes effect with the translucent flag cleared and
		// system-bar-background drawing enabled.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(getResources().getColor(R.color.xe504wt5m_1yy4kv2fs7b3t6d1r2tq7nm11));

		initViews();

		networkChecker = new ConnectivityChecker(OnlineCallMainActivity.this);

		try {
			// With the extra "show" set to true, the permission check waits until the interstitial
			// reports completion; otherwise it runs at once.
			if (getIntent().getBooleanExtra("show", false)) {
				InterstitialAdManager.showWithCallback(this, new VideoReadyListener() {
					@Override
					public void onComplete() {
						runCameraPermissionCheck(OnlineCallMainActivity.this);
					}
				});
			} else {
				ensureCameraPermission();
			}

			// Both branches fill the native container, and only "on" also fills the banner. Any
			// exception in this block is printed and creation continues.
			if (AdConfig.interstitialFlag.equalsIgnoreCase("on")) {

				ViewGroup nativeContainer = findViewById(R.id.nativeContainer);
				NativeAdManager.showAd(this, nativeContainer);

				ViewGroup nativeBanner = findViewById(R.id.adsContainerBanner);
				NativeBannerAdHelper.showAd(this, nativeBanner);

			} else {
				ViewGroup nativeContainer = findViewById(R.id.nativeContainer);
				NativeAdManager.showAd(this, nativeContainer);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}


		SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("VISITER_COUNT", Context.MODE_PRIVATE);

		@SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = sharedPreferences.edit();


		// Read, increment, write: the first launch stores 1, the next 2, and so on; apply writes
		// asynchronously.
		editor.putInt("visiter_count", sharedPreferences.getInt("visiter_count", 0) + 1);
		editor.apply();



		// This check is outside the try block, so quizFlag must not be null here.
		if (AdConfig.quizFlag.equalsIgnoreCase("on"))
			findViewById(R.id.iv_ipl_sikko).setVisibility(View.VISIBLE);
		else
			findViewById(R.id.iv_ipl_sikko).setVisibility(View.GONE);

		// The listener is attached even when the view is GONE; it can only fire while the view is
		// visible.
		findViewById(R.id.iv_ipl_sikko).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AdConfig.openCustomTab(OnlineCallMainActivity.this);
			}
		});

		// Runs on every create; until a response arrives, openNextScreen shows its error toasts.
		fetchOnlineData();
	}

	@Override
	public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case 123:
				// An empty grantResults occurs when the request was interrupted, and it is treated
				// as a denial.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					cameraPermissionGranted = true;
				} else {
					cameraPermissionGranted = false;
				}
				break;
		}
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// Ads reappear on return only when rewardFlag is "on" and chromeFlowActive is false; the
		// inner branches mirror onCreate.
		if (AdConfig.rewardFlag.equalsIgnoreCase("on")) {
			if (!AdConfig.chromeFlowActive) {
				if (AdConfig.interstitialFlag.equalsIgnoreCase("on")) {
					ViewGroup nativeContainer11 = findViewById(R.id.nativeContainer);
					NativeAdManager.showAd(this, nativeContainer11);

					ViewGroup adsContainer2 = findViewById(R.id.adsContainerBanner);
					NativeBannerAdHelper.showAd(this, adsContainer2);
				} else {
					ViewGroup nativeContainer11 = findViewById(R.id.nativeContainer);
					NativeAdManager.showAd(this, nativeContainer11);
				}
			}
		}
		// Cleared after every restart, so setting chromeFlowActive suppresses the restart ads for
		// one return only.
		AdConfig.chromeFlowActive = false;
	}

	/**
	 * Static flag consumed once by onResume.
	 */
	public static boolean adShownPending = false;

	@Override
	public void onDestroy() {
		// Ends the online-count chains after their next tick.
		counter = 5000;
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Cleared before showing, so one set yields a single interstitial and native ad on the
		// next resume.
		if (adShownPending) {
			adShownPending = false;
			InterstitialAdManager.show(this);

			ViewGroup nativeContainer = findViewById(R.id.nativeContainer);
			NativeAdManager.showAd(this, nativeContainer);
		}
	}

	public final void openNextScreen() {
		// Covers a catalog that is not loaded yet or failed to load; the two long toasts appear
		// one after the other.
		if (videoItems == null || videoItems.isEmpty() || videoItems.get(0) == null) {
			Toast.makeText(
					OnlineCallMainActivity.this, "There is some problem!",
					Toast.LENGTH_LONG
			).show();
			Toast.makeText(
					OnlineCallMainActivity.this, "Please restart the app.",
					Toast.LENGTH_LONG
			).show();
			return;
		}

		Intent intent;
		// adRefreshFlag "off" takes priority. Otherwise adReloadFlag "on" picks CallActivity or
		// VideoListActivity with equal chance, and any other value goes to CallActivity. All
		// comparisons ignore case.
		if (AdConfig.adRefreshFlag.equalsIgnoreCase("off")) {
			intent = new Intent(this, TimeoutActivity.class);
		} else if (AdConfig.adReloadFlag.equalsIgnoreCase("on")) {
			if (new Random().nextBoolean())
				intent = new Intent(this, CallActivity.class);
			else
				intent = new Intent(this, VideoListActivity.class);
		} else {
			intent = new Intent(this, CallActivity.class);
		}

		startActivity(intent);
	}

	public void initViews() {
		// Must run before requestCameraPermission and handleStartClick, which use activity and
		// adManager.
		activity = this;
		adManager = new CallManager(this);
		settingsButton = findViewById(R.id.setting);
		onlineCountText1 = findViewById(R.id.tv_online1);
		onlineCountText2 = findViewById(R.id.tv_online2);
		onlineCountText3 = findViewById(R.id.tv_online3);
		onlineCountText4 = findViewById(R.id.tv_online4);
		onlineCountText5 = findViewById(R.id.tv_online5);
		onlineCountText6 = findViewById(R.id.tv_online6);
		purchaseImage1 = findViewById(R.id.img_purchase1);
		purchaseImage2 = findViewById(R.id.img_purchase2);
		purchaseImage3 = findViewById(R.id.img_purchase3);
		purchaseImage4 = findViewById(R.id.img_purchase4);
		row1Layout = findViewById(R.id.rl_1);
		row2Layout = findViewById(R.id.rl_2);
		row3Layout = findViewById(R.id.rl_3);
		row4Layout = findViewById(R.id.rl_4);
		row5Layout = findViewById(R.id.rl_5);
		row6Layout = findViewById(R.id.rl_6);
		row7Layout = findViewById(R.id.rl_7);
		row8Layout = findViewById(R.id.rl_8);
		row9Layout = findViewById(R.id.rl_9);
		row10Layout = findViewById(R.id.rl_10);
		row11Layout = findViewById(R.id.rl_11);
		row12Layout = findViewById(R.id.rl_12);
		row13Layout = findViewById(R.id.rl_13);
		row14Layout = findViewById(R.id.rl_14);

		AppState.styleLayout(row1Layout);
		AppState.styleLayout(row2Layout);
		AppState.styleLayout(row3Layout);
		AppState.styleLayout(row4Layout);
		AppState.styleLayout(row5Layout);
		AppState.styleLayout(row6Layout);
		AppState.styleLayout(row7Layout);
		AppState.styleLayout(row8Layout);
		AppState.styleLayout(row9Layout);
		AppState.styleLayout(row10Layout);
		AppState.styleLayout(row11Layout);
		AppState.styleLayout(row12Layout);
		AppState.styleLayout(row13Layout);
		AppState.styleLayout(row14Layout);
		row1Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Rows 1–3 set rightSide to true and rows 4–6 to false; all six then run the same
				// start flow.
				AppState.rightSide = true;
				handleStartClick();
			}
		});
		row2Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AppState.rightSide = true;
				handleStartClick();
			}
		});
		row3Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AppState.rightSide = true;
				handleStartClick();
			}
		});
		row4Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AppState.rightSide = false;
				handleStartClick();
			}
		});
		row5Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AppState.rightSide = false;
				handleStartClick();
			}
		});
		row6Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AppState.rightSide = false;
				handleStartClick();
			}
		});

		row7Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Rows 7–14 pass counter values 1 through 8, in row order, to TipsActivity.
				nextIntent = new Intent(OnlineCallMainActivity.this, TipsActivity.class);
				nextIntent.putExtra("counter", 1);
				startActivity(nextIntent);
			}
		});

		row8Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				nextIntent = new Intent(OnlineCallMainActivity.this, TipsActivity.class);
				nextIntent.putExtra("counter", 2);
				startActivity(nextIntent);
			}
		});

		row9Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				nextIntent = new Intent(OnlineCallMainActivity.this, TipsActivity.class);
				nextIntent.putExtra("counter", 3);
				startActivity(nextIntent);
			}
		});

		row10Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				nextIntent = new Intent(OnlineCallMainActivity.this, TipsActivity.class);
				nextIntent.putExtra("counter", 4);
				startActivity(nextIntent);
			}
		});

		row11Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				nextIntent = new Intent(OnlineCallMainActivity.this, TipsActivity.class);
				nextIntent.putExtra("counter", 5);
				startActivity(nextIntent);
			}
		});

		row12Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				nextIntent = new Intent(OnlineCallMainActivity.this, TipsActivity.class);
				nextIntent.putExtra("counter", 6);
				startActivity(nextIntent);
			}
		});

		row13Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				nextIntent = new Intent(OnlineCallMainActivity.this, TipsActivity.class);
				nextIntent.putExtra("counter", 7);
				startActivity(nextIntent);
			}
		});

		row14Layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				nextIntent = new Intent(OnlineCallMainActivity.this, TipsActivity.class);
				nextIntent.putExtra("counter", 8);
				startActivity(nextIntent);
			}
		});

		// Labels 1 and 4 range over 0–9998 and the others over 0–998; each first shows a value
		// after one second.
		animateRandomCount(onlineCountText1, 0, 9999);
		animateRandomCount(onlineCountText2, 0, 999);
		animateRandomCount(onlineCountText3, 0, 999);
		animateRandomCount(onlineCountText4, 0, 9999);
		animateRandomCount(onlineCountText5, 0, 999);
		animateRandomCount(onlineCountText6, 0, 999);

		settingsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(OnlineCallMainActivity.this, ProfileSetupActivity.class));
			}
		});

	}


	public void handleStartClick() {
		// Each picker runs until it has saved its flag; onActivityResult retries here on OK.
		if (!adManager.isGenderSelected()) {
			// Two different classes named GenderSelectActivity, from separate packages, are kept
			// apart by fully qualified names; the result codes 1000 and 2000 tell them apart in
			// onActivityResult.
			startActivityForResult(new Intent(this, call.online.face.gender.GenderSelectActivity.class), 1000);
			return;
		}
		if (!adManager.isProfileSaved()) {
			startActivityForResult(new Intent(this, call.online.face.splash.GenderSelectActivity.class), 2000);
			return;
		}

		// Checked here through AppState, and again through networkChecker when confirming, because
		// the dialog can stay open while connectivity changes.
		if (AppState.isOnline(OnlineCallMainActivity.this)) {

			SharedPreferences sharedPref = getSharedPreferences("Rules_Pref", MODE_PRIVATE);
			boolean alreadyShowRules = sharedPref.getBoolean("Rules_One_Time_Show", false);

			// The flag is saved before the dialog shows. Dismissing the dialog without confirming
			// still counts as shown, so later clicks go straight to openNextScreen.
			if (!alreadyShowRules) {
				final Dialog dialog = new Dialog(this);

				dialog.setContentView(R.layout.n8yt76000xq6t69c7z3zgeiz80sh_3t200k);
				dialog.setCancelable(true);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

				View confirm = dialog.findViewById(R.id.iv_confirm);
				confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						dialog.dismiss();
						// When offline, a toast and a DialogHelper dialog appear and nothing is
						// opened.
						if (!networkChecker.isConnected()) {
							Toast.makeText(OnlineCallMainActivity.this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
							new DialogHelper.DialogBuilder(OnlineCallMainActivity.this).build().show();

						} else {
							openNextScreenFrom(OnlineCallMainActivity.this);
						}
					}
				});
				SharedPreferences.Editor editor = sharedPref.edit();
				editor.putBoolean("Rules_One_Time_Show", true);
				editor.apply();
				dialog.show();
			} else {
				openNextScreen();
			}
		} else {
			Toast.makeText(this, "Check Your Internet Connection!!", Toast.LENGTH_SHORT).show();
		}
	}

	public final void ensureCameraPermission() {
		// Below API 23, permissions are granted at install and no request is made, so
		// cameraPermissionGranted keeps its default of false there.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			requestCameraPermission();
		}
	}

}
