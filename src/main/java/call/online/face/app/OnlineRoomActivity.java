/*
 * Lists fourteen room tiles: six start a random call over a socket, and the other eight open
 * TipsActivity with a counter extra. While the views are being built, the activity posts the
 * package name to a URL stored in CallManager. The JSON reply gives a URL and PORT, which are
 * saved, and then the shared SocketClient connects with this activity as its listener. Incoming
 * socket messages are routed by their "en" value to identity storage, config storage or call
 * hand-off to VideoCallActivity. Outgoing messages are encrypted before sending, and static
 * CallState fields keep the socket id and connection status across screens.
 */
package call.online.face.app;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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

import call.online.face.facetoface.videocall.VideoCallActivity;
import call.online.face.s8d5V09Q5ouGkDffiWQcy5_45hecsfl1QKc.TipsActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import interesting.sci.facts.R;

import io.socket.client.Socket;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import notice.post.report.ads.AdApplication;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LoadingHelper;
import unnamed.NativeAdManager;
import unnamed.PermissionHelper;
import unnamed.StatusNotifier;
import unnamed.ConnectivityChecker;
import unnamed.AdHelper;
import unnamed.CryptoUtil;
import unnamed.CryptoConstants;
import unnamed.DialogHelper;
import unnamed.BaseActivity;
import unnamed.CallManager;
import unnamed.AppState;
import unnamed.InterstitialAdManager;
import unnamed.NativeBannerAdHelper;
import unnamed.VideoReadyListener;
import unnamed.CallDialog;
import unnamed.CallEventListener;
import unnamed.CallState;
import unnamed.LanguageHelper;
import unnamed.MainThreadDispatcher;
import unnamed.PremiumChecker;
import unnamed.SocketClient;

/**
 * Acts as the socket event listener through CallEventListener and as a StatusNotifier listener, so
 * it receives ad and socket readiness callbacks and raw socket messages.
 */
public class OnlineRoomActivity extends BaseActivity implements CallEventListener, StatusNotifier.StatusListener {
    public RelativeLayout room1Layout;
    public RelativeLayout room2Layout;
    public RelativeLayout room3Layout;
    public RelativeLayout room4Layout;
    public RelativeLayout room5Layout;
    public RelativeLayout room6Layout;
    public RelativeLayout room7Layout;
    public RelativeLayout room8Layout;
    public RelativeLayout room9Layout;
    public RelativeLayout room10Layout;
    public RelativeLayout room11Layout;
    public RelativeLayout room12Layout;
    public RelativeLayout room13Layout;
    public RelativeLayout room14Layout;
    public TextView onlineCount1;
    public TextView onlineCount2;
    public TextView onlineCount3;
    public TextView onlineCount4;
    public TextView onlineCount5;
    public TextView onlineCount6;
    public ImageView purchaseImage1;
    public ImageView purchaseImage2;
    public ImageView purchaseImage3;
    public ImageView purchaseImage4;
    public Intent callIntent;
    /**
     * Created in initViews and read by the socket callbacks and call methods, so initViews must
     * run before any of those callbacks fire.
     */
    public CallManager userPrefs;
    public AdHelper adHelper;
    /**
     * Created in onCreate before initViews, because initViews starts the network and socket chain
     * whose handlers dismiss this dialog.
     */
    public ProgressDialog progressDialog;
    /**
     * Set only by onInterstitialReady, and only when the Socket it receives reports isActive().
     */
    public Socket interstitialAd;
    public LanguageHelper eventKeys;
    public ConnectivityChecker networkChecker;
    /**
     * Written by sendJsonRequest just before the request is queued, and read back by that
     * request's getBody override when Volley sends it.
     */
    public String requestBody;
    public PremiumChecker notifyHelper;
    /**
     * Acts as the stop signal for every online-counter loop, because a loop keeps rescheduling
     * itself until this reaches exactly 5000, which onDestroy sets.
     */
    public int stopTicks = 0;
    /**
     * One generator is shared by all six counter loops.
     */
    public Random random = new Random();

    // Shows a random "online" count that is refreshed every second until the room is destroyed.
    public void startOnlineCounter(final TextView textView, final int min, final int max) {
        // A new Handler binds to the calling thread's looper, which is the main thread here
        // because the first call comes from onCreate, so setText runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            @SuppressLint("SetTextI18n")
            public void run() {
                // nextInt(max - min) + min gives values from min to max - 1; for example, (0,
                // 9999) yields 0 to 9998. max must be greater than min, or nextInt throws
                // IllegalArgumentException.
                String randomNumber = String.valueOf(random.nextInt(max - min) + min);
                // The next tick is scheduled before the text is set. After onDestroy, the tick
                // already pending still runs once and updates the text, but it does not schedule
                // another.
                if (stopTicks!=5000) {
                    startOnlineCounter(textView, min, max);
                }
                textView.setText("Online : "+randomNumber);
            }
        }, 1000);
    }

    /**
     * The View parameter is not read. It exists only so the method fits View.OnClickListener as a
     * method reference in showExitDialog. finishAffinity closes this task's activities, and
     * System.exit then ends the process.
     */
    private void exitApp(final View view) {
        finishAffinity();
        System.exit(1);
    }

    public static boolean realCallCutAdShown = false;


    /**
     * Ignores the dispatched value and only re-runs the permission check. It is posted to the main
     * thread after the login event stores its config.
     */
    private void refreshOnlineStatus(Object message) {
        PermissionHelper.checkPermissions(OnlineRoomActivity.this);
    }

    /**
     * Runs through MainThreadDispatcher after onSocketMessage has matched the socket id.
     * call_status "0" opens VideoCallActivity with an empty "to". "1" first stores caller and
     * callee ids, then passes both as extras.
     */
    private void handleCallStatus(final JSONObject dataObj, final Object message) {
        try {
            // The socket id is overwritten before the status is checked, so even an unrecognised
            // status updates CallState.socketId.
            CallState.socketId = dataObj.getString("socketid");
            final String callStatus = dataObj.getString("call_status");
            if (callStatus.equalsIgnoreCase("0")) {
                String from = userPrefs.getUserId();
                Intent intent = new Intent(OnlineRoomActivity.this, VideoCallActivity.class);
                intent.putExtra("from", from);
                intent.putExtra("to", "");
                startActivity(intent);
                progressDialog.dismiss();
            } else if (callStatus.equalsIgnoreCase("1")) {
                String from = userPrefs.getUserId();
                String to = dataObj.getString("to");
                userPrefs.setCallerId(from);
                userPrefs.setCalleeId(to);
                Intent intent = new Intent(OnlineRoomActivity.this, VideoCallActivity.class);
                intent.putExtra("from", from);
                intent.putExtra("to", to);
                startActivity(intent);
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            progressDialog.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * Receives the Volley JSON reply and joins URL and PORT with a colon; for example, URL value u
     * and PORT 3000 give "u:3000". connectionStatus is set to 0 before the attempt and to 1 if a
     * key is missing or startSocket throws.
     */
    private void connectSocket(JSONObject webHelper) {
        try {
            CallState.connectionStatus = 0;
            String serverAddress = webHelper.getString("URL") + ":" + webHelper.getString("PORT");
            // The address must be stored before startSocket, since SocketClient connects
            // afterwards and this stored address is the only place the reply's host and port are
            // kept.
            userPrefs.setSocketAddress(serverAddress);
            startSocket();
        } catch (Exception e) {
            CallState.connectionStatus = 1;
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oqg7rcqinry0rl51a5dzyjmcq7rheyvitnh);
        // Draws the status bar background in the app colour instead of a translucent bar.
        Window window = OnlineRoomActivity.this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(OnlineRoomActivity.this.getResources().getColor(R.color.xe504wt5m_1yy4kv2fs7b3t6d1r2tq7nm11));

        eventKeys = new LanguageHelper(this);
        networkChecker = new ConnectivityChecker(this);

        // The "show" extra defaults to false, so an interstitial appears only when the launching
        // intent asks for one.
        try {
            if (getIntent().getBooleanExtra("show",false)) {
                InterstitialAdManager.show(OnlineRoomActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With interstitialFlag "on", both the native and the native banner ads load; otherwise
        // only the native ad loads.
        if (AdApplication.interstitialFlag.equalsIgnoreCase("on")) {
            NativeAdManager.showAd(OnlineRoomActivity.this, findViewById(R.id.nativeContainer));
            NativeBannerAdHelper.showAd(OnlineRoomActivity.this, findViewById(R.id.adsContainerBanner));
        } else {
            NativeAdManager.showAd(OnlineRoomActivity.this, findViewById(R.id.nativeContainer));
        }

        // Must precede initViews, because initViews queues the configuration request whose later
        // handlers use this dialog.
        progressDialog = new ProgressDialog(OnlineRoomActivity.this);
        initViews();
        // adsFlag also decides in startCallFlow whether the one-time rules dialog can appear.
        if (AdApplication.adsFlag.equalsIgnoreCase("on")) {
            findViewById(R.id.ll_1_ugc_video_call).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_2_ugc_video_call).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ll_1_ugc_video_call).setVisibility(View.GONE);
            findViewById(R.id.ll_2_ugc_video_call).setVisibility(View.GONE);
        }
        if (AdApplication.quizFlag.equalsIgnoreCase("on")) {
            findViewById(R.id.iv_ipl_sikko).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.iv_ipl_sikko).setVisibility(View.GONE);
        }

        // The listener is set even when quizFlag hides the view, so it only becomes reachable when
        // the flag is "on".
        findViewById(R.id.iv_ipl_sikko).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdApplication.openCustomTab(OnlineRoomActivity.this);
            }
        });

            // Counts every run of onCreate in private preferences, starting from 0 when the key is
            // absent.
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("VISITER_COUNT", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("visiter_count",sharedPreferences.getInt("visiter_count",0) + 1);
            editor.apply();

    }

    /**
     * The exit button is looked up before show, and the typeface is applied after show. If the
     * layout has no tv_exit, the typeface call receives null and no exit listener is attached.
     */
    public void showExitDialog(final Context presenter) {
        final CallDialog dialog = new CallDialog(presenter);
        dialog.setContentView(R.layout.ny_xe3abloc7vbmxkk1e7ujo9wcak7zccwd);
        TextView btn = dialog.findViewById(R.id.tv_exit);
        dialog.show();
        AppState.applyTypeface(btn);
        if (btn != null) {
            btn.setOnClickListener(this::exitApp);
        }
        // The exit dialog loads its own native ad into a container inside the dialog layout.
        NativeAdManager.showAd(OnlineRoomActivity.this, dialog.findViewById(R.id.nativeContainerExit));
    }

    /**
     * Ads reload on restart only when rewardFlag is "on" and chromeFlowActive is false. The flag
     * is then cleared in every case, so it suppresses the reload for only one restart.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (AdApplication.rewardFlag.equalsIgnoreCase("on") && !AdApplication.chromeFlowActive) {
            if (AdApplication.interstitialFlag.equalsIgnoreCase("on")) {
                NativeAdManager.showAd(this, findViewById(R.id.nativeContainer));
                NativeBannerAdHelper.showAd(this, findViewById(R.id.adsContainerBanner));
            } else {
                NativeAdManager.showAd(this, findViewById(R.id.nativeContainer));
            }
        }
        AdApplication.chromeFlowActive = false;
    }

    /**
     * Each resume re-registers this activity with StatusNotifier and records it as
     * MainApplication's currentActivity2. onDestroy is the only place the listener is removed.
     */
    @Override
    public void onResume() {
        super.onResume();
        // realCallCutAdShown stays true until the interstitial reports completion, so every resume
        // before that tries the ad again.
        if (realCallCutAdShown) {
            InterstitialAdManager.showWithAltInterval(OnlineRoomActivity.this, new VideoReadyListener() {
                @Override
                public void onComplete() {
                    realCallCutAdShown = false;
                }
            });
            NativeAdManager.showAd(OnlineRoomActivity.this, findViewById(R.id.nativeContainer));
        }
        // reconnectPending is cleared before reconnecting, so one pending request causes exactly
        // one socket restart.
        if (CallState.reconnectPending == 1) {
            CallState.reconnectPending = 0;
            startSocket();
        }
        CallState.sourceTag = "faslee";
        PermissionHelper.checkPermissions(OnlineRoomActivity.this);
        StatusNotifier.getInstance().addListener(OnlineRoomActivity.this);
        MainApplication.getInstance().currentActivity2 = OnlineRoomActivity.this;
    }

    /**
     * Resets the shared client and adds this listener before connect, so the first message after
     * connecting already reaches onSocketMessage.
     */
    public final void startSocket() {
        SocketClient.getInstance().reset();
        SocketClient.getInstance().addListener(OnlineRoomActivity.this);
        SocketClient.getInstance().connect();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTicks = 5000;
        StatusNotifier.getInstance().removeListener(OnlineRoomActivity.this);
        unregisterSocket();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        OnlineRoomActivity.this.showExitDialog(OnlineRoomActivity.this);
    }

    @Override
    public void onNativeAdReady(LoadingHelper loader) {
        MainApplication.getInstance().loader = loader;
    }


    /**
     * Checks connectivity twice: first through AppState.isOnline, then through networkChecker
     * after the wait dialog appears. Each path ends in sendCallRequest, and the reply arrives
     * later as a call event in onSocketMessage.
     */
    public void startCallFlow() {
        if (AppState.isOnline(OnlineRoomActivity.this)) {
            if (AdApplication.adsFlag.equalsIgnoreCase("on")) {
                // The rules dialog is shown only on the first call attempt.
                if (!getSharedPreferences("Rules_Pref", MODE_PRIVATE).getBoolean("Rules_One_Time_Show", false)) {
                    final Dialog dialog = new Dialog(OnlineRoomActivity.this);
                    dialog.setContentView(R.layout.n8yt76000xq6t69c7z3zgeiz80sh_3t200k);
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    View iv_confirm = dialog.findViewById(R.id.iv_confirm);
                    iv_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Cancelable but not closable by touching outside, so only back or a
                            // socket reply removes the wait dialog.
                            progressDialog.setMessage("Please Wait... or Try another room...");
                            progressDialog.setCancelable(true);
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            // If the connection is lost, the dialog is closed, and both a toast
                            // and an alert appear instead of sending.
                            if (!networkChecker.isConnected()) {
                                progressDialog.dismiss();
                                Toast.makeText(OnlineRoomActivity.this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                                final DialogHelper.DialogBuilder alert = new DialogHelper.DialogBuilder(OnlineRoomActivity.this);
                                alert.build().show();
                            } else {
                                sendCallRequest();
                            }
                        }
                    });

                    SharedPreferences.Editor editor = getSharedPreferences("Rules_Pref", MODE_PRIVATE).edit();
                    editor.putBoolean("Rules_One_Time_Show", true);
                    editor.apply();
                    dialog.show();
                } else {
                    // Repeats the confirm-button sequence directly for users who have already seen
                    // the rules.
                    progressDialog.setMessage("Please Wait... or Try another room...");
                    progressDialog.setCancelable(true);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    if (!networkChecker.isConnected()) {
                        progressDialog.dismiss();
                        Toast.makeText(OnlineRoomActivity.this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                        final DialogHelper.DialogBuilder alert = new DialogHelper.DialogBuilder(OnlineRoomActivity.this);
                        alert.build().show();
                    } else {
                        sendCallRequest();
                    }
                }
            } else {
                // With adsFlag off, the rules step is skipped entirely and the same wait-then-send
                // sequence runs.
                progressDialog.setMessage("Please Wait... or Try another room...");
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                if (!networkChecker.isConnected()) {
                    progressDialog.dismiss();
                    Toast.makeText(OnlineRoomActivity.this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                    final DialogHelper.DialogBuilder alert = new DialogHelper.DialogBuilder(OnlineRoomActivity.this);
                    alert.build().show();
                } else {
                    sendCallRequest();
                }
            }

        } else {
            // This message appears when AppState.isOnline reports no connection, before any dialog
            // is created.
            Toast.makeText(OnlineRoomActivity.this, "Check Your Internet Connection!!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onInterstitialReady(Socket ad) {
        if (ad.isActive()) {
            interstitialAd = ad;
            MainApplication.getInstance().retryCount = 0;
            MainApplication.getInstance().registerUser();
        }
    }


    @Override
    public void onSocketMessage(final Object... socketMessages) {
        JSONObject eventPayload = null;
        try {
            eventPayload = new JSONObject(String.valueOf(socketMessages[0]));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            final String messageType = eventPayload.getString("en");
            // For the event matching getCloseEventKey, the socket id is always stored. Identity
            // fields are stored and login data sent only while retryCount is 0.
            if (messageType.equals(eventKeys.getCloseEventKey())) {
                try {
                    final JSONObject outerData2 = eventPayload.getJSONObject("data");
                    CallState.socketId = outerData2.getString("socketid");
                    if (MainApplication.getInstance().retryCount == 0) {
                        // The four setters run in order, so a missing key keeps the earlier
                        // values, skips the rest and skips sendLoginData. The empty catch gives no
                        // trace of this.
                        userPrefs.setUserId(outerData2.getString("Id"));
                        userPrefs.setNickname(outerData2.getString("nickname"));
                        userPrefs.setLoginType(outerData2.getString("login_type"));
                        userPrefs.setProfilePicture(outerData2.getString("pp"));
                        sendLoginData();
                    }
                } catch (Exception e) {
                }
            } else if (messageType.equals(eventKeys.getLoginEventKey())) {
                try {
                    final JSONObject outerData = eventPayload.getJSONObject("data");
                    // retryCount is reset as soon as "data" is read, before config parsing, so a
                    // bad config still clears it.
                    MainApplication.getInstance().retryCount = 0;
                    try {
                        final JSONObject configData = outerData.getJSONObject("config_data");
                        // Each config value is stored in turn. A missing key stops the later
                        // setters and the permission refresh, but the values already stored
                        // remain.
                        userPrefs.setForceDownload(configData.getString("force_download"));
                        userPrefs.setS3WebUrl(configData.getString("s3_web_url"));
                        userPrefs.setGoogleRtcServerUrl(configData.getString("GoogleRTC_server_url"));
                        userPrefs.setWebSocketUrl(configData.getString("web_socket_url"));
                        userPrefs.setCertificateDownloadFlag(configData.getString("certificate_download_flag"));
                        userPrefs.setCertificateDownloadPath(configData.getString("certificate_download_path"));
                        MainThreadDispatcher.post(value -> refreshOnlineStatus(value));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (messageType.equals(eventKeys.getCallEventKey())) {
                // Calls are handled only after onNativeAdReady has stored a ready loader.
                // Otherwise the wait dialog is closed and the status listener is added again.
                if (MainApplication.getInstance().loader!=null && MainApplication.getInstance().loader.isReady()) {
                    CallState.callState=0;
                    final JSONObject dataObj = eventPayload.getJSONObject("data");
                    final String receivedSocketId = dataObj.getString("socketid");
                    // Messages for another socket id are ignored, and in that case the wait dialog
                    // stays open.
                    if (CallState.socketId.equals(receivedSocketId)) {
                        // Call handling is moved to the main thread because it starts an activity
                        // and dismisses a dialog.
                        MainThreadDispatcher.post(value -> handleCallStatus(dataObj, value));
                    }

                } else {
                    progressDialog.dismiss();
                    StatusNotifier.getInstance().addListener(OnlineRoomActivity.this);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds {"en": call key, "data": {"from": user id, "package": package name}}, encrypts its
     * string form with the constant key and IV, and sends it. Any exception, including a failed
     * encryption, closes the wait dialog and shows an alert and a toast.
     */
    public final void sendCallRequest() {
        try {
            JSONObject callData = new JSONObject();
            callData.put("from", userPrefs.getUserId());
            callData.put("package", "interesting.sci.facts");

            JSONObject message = new JSONObject();
            message.put("en", eventKeys.getCallEventKey());
            message.put("data", callData);

            String messageString = String.valueOf(message);
            messageString = CryptoUtil.encrypt(messageString, CryptoConstants.key, CryptoConstants.iv);

            SocketClient.getInstance().sendMessage(messageString);
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
            final DialogHelper.DialogBuilder alert = new DialogHelper.DialogBuilder(OnlineRoomActivity.this);
            alert.build().show();
            Toast.makeText(OnlineRoomActivity.this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Removes only the socket listener. The socket connection itself is not reset here.
     */
    public void unregisterSocket() {
        SocketClient.getInstance().removeListener(OnlineRoomActivity.this);
    }

    /**
     * Posts {"package": package name} as a UTF-8 JSON body. The Volley request is built with a
     * null JSON object, so the body comes from the getBody override reading requestBody. A
     * successful reply goes to connectSocket, while an error is logged and no connection is
     * attempted.
     */
    public final void sendJsonRequest(final String urlString) {
        JSONObject requestBodyObj = new JSONObject();
        try {
            requestBodyObj.put("package", "interesting.sci.facts");
            requestBody = requestBodyObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // buildUpon with no changes returns the same URL string, so the request goes exactly to
        // the stored address.
        Uri baseUri = Uri.parse(urlString);
        Uri.Builder uriBuilder = baseUri.buildUpon();
        Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, uriBuilder.toString(), null,
                response -> connectSocket(response),
                error -> {
                    error.printStackTrace();
                    final NetworkResponse networkResponse = error.networkResponse;
                    if (error instanceof ParseError && networkResponse != null) {
                        try {
                            final String jsonString = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers));
                            final JSONObject jsonObject = new JSONObject(jsonString);
                        } catch (UnsupportedEncodingException | JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }) {
            @Override
            public byte[] getBody() {
                byte[] bodyBytes = null;
                try {
                    bodyBytes = requestBody == null ? null : requestBody.getBytes(StandardCharsets.UTF_8);
                } catch (Exception e) {
                    VolleyLog.e("Unsupported Encoding while trying to get the bytes of %s using %s", new Object[]{requestBody, "utf-8"});
                }
                return bodyBytes;
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // Volley's DefaultRetryPolicy starts with a 30000 ms timeout and allows one retry. With
        // multiplier 1.0, the timeout grows by 30000 to 60000 ms for the retry, so a failing
        // server can take about 90 seconds to reach the error handler.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        request.setTag("Request");
        // Each call creates a new request queue instead of sharing one across calls.
        Volley.newRequestQueue(OnlineRoomActivity.this).add(request);
    }

    /**
     * CallManager must be created first, because its stored URL feeds sendJsonRequest further
     * down. Rooms 1 to 3 set videoEnabled true and rooms 4 to 6 set it false before starting the
     * call flow. Rooms 7 to 14 open TipsActivity with counter 1 to 8.
     */
    public void initViews() {
        userPrefs = new CallManager(OnlineRoomActivity.this);
        onlineCount1 = findViewById(R.id.tv_online1);
        onlineCount2 = findViewById(R.id.tv_online2);
        onlineCount3 = findViewById(R.id.tv_online3);
        onlineCount4 = findViewById(R.id.tv_online4);
        onlineCount5 = findViewById(R.id.tv_online5);
        onlineCount6 = findViewById(R.id.tv_online6);
        purchaseImage1 = findViewById(R.id.img_purchase1);
        purchaseImage2 = findViewById(R.id.img_purchase2);
        purchaseImage3 = findViewById(R.id.img_purchase3);
        purchaseImage4 = findViewById(R.id.img_purchase4);
        room1Layout = findViewById(R.id.rl_1);
        room2Layout = findViewById(R.id.rl_2);
        room3Layout = findViewById(R.id.rl_3);
        room4Layout = findViewById(R.id.rl_4);
        room5Layout = findViewById(R.id.rl_5);
        room6Layout = findViewById(R.id.rl_6);
        room7Layout = findViewById(R.id.rl_7);
        room8Layout = findViewById(R.id.rl_8);
        room9Layout = findViewById(R.id.rl_9);
        room10Layout = findViewById(R.id.rl_10);
        room11Layout = findViewById(R.id.rl_11);
        room12Layout = findViewById(R.id.rl_12);
        room13Layout = findViewById(R.id.rl_13);
        room14Layout = findViewById(R.id.rl_14);

        AppState.applyClickEffect(room1Layout);
        AppState.applyClickEffect(room2Layout);
        AppState.applyClickEffect(room3Layout);
        AppState.applyClickEffect(room4Layout);
        AppState.applyClickEffect(room5Layout);
        AppState.applyClickEffect(room6Layout);
        AppState.applyClickEffect(room7Layout);
        AppState.applyClickEffect(room8Layout);
        AppState.applyClickEffect(room9Layout);
        AppState.applyClickEffect(room10Layout);
        AppState.applyClickEffect(room11Layout);
        AppState.applyClickEffect(room12Layout);
        AppState.applyClickEffect(room13Layout);
        AppState.applyClickEffect(room14Layout);

        String administratorServerUrl = userPrefs.getUrl();
        // Starts the chain that ends in a socket connection: the reply reaches connectSocket,
        // which calls startSocket.
        sendJsonRequest(administratorServerUrl);
        adHelper = new AdHelper(OnlineRoomActivity.this);

        notifyHelper = new PremiumChecker(this);

        room1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppState.videoEnabled = true;
                startCallFlow();
            }
        });

        room2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppState.videoEnabled = true;
                startCallFlow();
            }
        });

        room3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppState.videoEnabled = true;
                startCallFlow();
            }
        });

        room4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rooms 4 to 6 differ from rooms 1 to 3 only in this flag, which AppState carries
                // into the call.
                AppState.videoEnabled = false;
                startCallFlow();
            }
        });

        room5Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppState.videoEnabled = false;
                startCallFlow();
            }
        });

        room6Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppState.videoEnabled = false;
                startCallFlow();
            }
        });

        room7Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callIntent is reused by every tips tile, so it always holds the last intent
                // started.
                callIntent = new Intent(OnlineRoomActivity.this,TipsActivity.class);
                callIntent.putExtra("counter",1);
                startActivity(callIntent);
            }
        });

        room8Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent = new Intent(OnlineRoomActivity.this,TipsActivity.class);
                callIntent.putExtra("counter",2);
                startActivity(callIntent);
            }
        });

        room9Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent = new Intent(OnlineRoomActivity.this,TipsActivity.class);
                callIntent.putExtra("counter",3);
                startActivity(callIntent);
            }
        });

        room10Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent = new Intent(OnlineRoomActivity.this,TipsActivity.class);
                callIntent.putExtra("counter",4);
                startActivity(callIntent);
            }
        });

        room11Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent = new Intent(OnlineRoomActivity.this,TipsActivity.class);
                callIntent.putExtra("counter",5);
                startActivity(callIntent);
            }
        });

        room12Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent = new Intent(OnlineRoomActivity.this,TipsActivity.class);
                callIntent.putExtra("counter",6);
                startActivity(callIntent);
            }
        });

        room13Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent = new Intent(OnlineRoomActivity.this,TipsActivity.class);
                callIntent.putExtra("counter",7);
                startActivity(callIntent);
            }
        });

        room14Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callIntent = new Intent(OnlineRoomActivity.this,TipsActivity.class);
                callIntent.putExtra("counter",8);
                startActivity(callIntent);
            }
        });

        // Counters 1 and 4 show values from 0 to 9998, and the other four from 0 to 998. Each call
        // starts its own one-second loop.
        startOnlineCounter(onlineCount1,0,9999);
        startOnlineCounter(onlineCount2,0,999);
        startOnlineCounter(onlineCount3,0,999);
        startOnlineCounter(onlineCount4,0,9999);
        startOnlineCounter(onlineCount5,0,999);
        startOnlineCounter(onlineCount6,0,999);
    }

    /**
     * Sends {"en": login key, "data": {package, Id, app_name}}, encrypted the same way as call
     * requests. The Id comes from the value stored a moment earlier by the identity event, and the
     * matching reply is the login branch of onSocketMessage.
     */
    public void sendLoginData() {
        try {
            JSONObject loginData = new JSONObject();
            loginData.put("package", "interesting.sci.facts");
            loginData.put("Id", userPrefs.getUserId());
            // app_name is read from the com.wang.avi R class, not the app's own R.
            loginData.put("app_name", getString(com.wang.avi.R.string.app_name));

            JSONObject msg = new JSONObject();
            msg.put("en", eventKeys.getLoginEventKey());
            msg.put("data", loginData);
            String messageString = String.valueOf(msg);
            messageString = CryptoUtil.encrypt(messageString, CryptoConstants.key, CryptoConstants.iv);
            SocketClient.getInstance().sendMessage(messageString);
        } catch (Exception e) {
            // Failures are only logged, so if the message is not sent, no login reply comes and no
            // config is stored.
            e.printStackTrace();
        }
    }

}
