/*
 * Gates entry to the online room screen behind camera, storage, audio and phone-state permissions.
 * When onCreate finds every permission already granted it starts OnlineRoomActivity at once;
 * otherwise it shows ads and a four-row screen where each row has a set button, a progress spinner
 * and a done icon. Tapping a row or the allow-all card requests that group under its own request
 * code. onRequestPermissionsResult then calls refreshPermissionViews, which rereads the live grant
 * state and resets every row. The storage permission names sit in two static fields that onCreate
 * fills before any check reads them, and back opens an exit dialog that can end the whole process.
 */
package call.online.face.permission;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import call.online.face.app.OnlineRoomActivity;

import interesting.sci.facts.R;

import notice.post.report.ads.AdApplication;

import unnamed.NativeAdManager;
import unnamed.BaseActivity;
import unnamed.AppState;
import unnamed.InterstitialAdManager;
import unnamed.CallDialog;

public class PermissionActivity extends BaseActivity {
    /**
     * Static and rewritten on every onCreate. Every storage check and request in this class reads
     * this pair, so it must be assigned before refreshPermissionViews or any click handler runs.
     */
    public static String primaryStoragePermission = "";
    public static String secondaryStoragePermission = "";
    /**
     * Holds this same instance. It is set in onCreate before the first permission check and then
     * serves as the context for every check, request and dialog below.
     */
    public Activity activity;
    /**
     * One view per permission group, in row order camera, storage, audio, phone. The click
     * handlers and refreshPermissionViews switch each row between its set button, spinner and done
     * icon.
     */
    public ImageView cameraSetButton, storageSetButton, audioSetButton, phoneSetButton;
    public ImageView cameraDoneIcon, storageDoneIcon, audioDoneIcon, phoneDoneIcon;
    /**
     * A row's spinner is shown while its request is pending, and refreshPermissionViews hides it
     * again once a result arrives.
     */
    public ProgressBar cameraProgress, storageProgress, audioProgress, phoneProgress;
    /**
     * refreshPermissionViews shows nextCard and hides allowAllCard once it sees all six
     * permissions granted.
     */
    public CardView nextCard, allowAllCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l179w117co5zlxf_cymh14kwaym_cgkn6g6);

        // Let the window draw the status bar in the app colour
        Window window = this.getWindow();
        // setStatusBarColor only takes effect when the window draws system bar backgrounds and the
        // translucent status flag is off, so both flag changes must come before the colour call.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(R.color.xe504wt5m_1yy4kv2fs7b3t6d1r2tq7nm11));

        // From API 33 (TIRAMISU) broad storage reads give way to per-media permissions, so the
        // storage pair is chosen here by API level. Everything below reads the two fields rather
        // than naming these permissions directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            primaryStoragePermission = Manifest.permission.READ_MEDIA_IMAGES;
            secondaryStoragePermission = Manifest.permission.READ_MEDIA_VIDEO;
        } else {
            primaryStoragePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            secondaryStoragePermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }

        activity = PermissionActivity.this;

        // checkSelfPermission returns 0 when granted and -1 when denied, so the sum is 0 only when
        // all six are granted. For example, with RECORD_AUDIO and READ_PHONE_STATE denied the sum
        // is -2 and the else branch runs. The same sum test recurs throughout the class.
        if ((ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) + ContextCompat.checkSelfPermission(activity, primaryStoragePermission) +
                ContextCompat.checkSelfPermission(activity, secondaryStoragePermission) +
                ContextCompat.checkSelfPermission(activity, Manifest.permission.MODIFY_AUDIO_SETTINGS)
                + ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                + ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == 0))

        {
            // finish() inside openMainActivity does not return from this method, so the view
            // lookups and listener setup below still run on an activity that is already closing.
            openMainActivity();
        } else {
            // Reached only when at least one of the six permissions is missing, so the ads appear
            // only when this screen stays up.
            InterstitialAdManager.show(PermissionActivity.this);
            NativeAdManager.showAd(this, findViewById(R.id.adsContainer));
        }
        // All twelve row views and both cards must be found before refreshPermissionViews runs,
        // because it dereferences each of them.
        cameraSetButton = findViewById(R.id.imgSetPermission);
        storageSetButton = findViewById(R.id.imgSetPermission1);
        audioSetButton = findViewById(R.id.imgSetPermission2);
        phoneSetButton = findViewById(R.id.imgSetPermission3);

        cameraDoneIcon = findViewById(R.id.imgDonePermission);
        storageDoneIcon = findViewById(R.id.imgDonePermission1);
        audioDoneIcon = findViewById(R.id.imgDonePermission2);
        phoneDoneIcon = findViewById(R.id.imgDonePermission3);

        nextCard = findViewById(R.id.cv_next);
        allowAllCard = findViewById(R.id.cv_allow_all);

        AppState.apply(nextCard);
        AppState.apply(allowAllCard);

        cameraProgress = findViewById(R.id.progressPermission);
        storageProgress = findViewById(R.id.progressPermission1);
        audioProgress = findViewById(R.id.progressPermission2);
        phoneProgress = findViewById(R.id.progressPermission3);

        // Sets the first state of every row from the current grants before any listener can fire.
        refreshPermissionViews();

        cameraSetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner goes up first. If the permission is already held, the next branch
                // swaps it for the done icon; otherwise it stays until onRequestPermissionsResult
                // or the dialog's Cancel refreshes the rows.
                cameraSetButton.setVisibility(View.GONE);
                cameraDoneIcon.setVisibility(View.GONE);
                cameraProgress.setVisibility(View.VISIBLE);
                // The double negative means this branch runs when CAMERA is already granted.
                if (!(ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
                    cameraSetButton.setVisibility(View.GONE);
                    cameraProgress.setVisibility(View.GONE);
                    cameraDoneIcon.setVisibility(View.VISIBLE);
                } else {
                    // A rationale is due when the user has denied before without choosing not to
                    // be asked again. In that case the dialog explains first and its OK sends the
                    // request; otherwise the system prompt is requested at once. Request code 111
                    // marks the camera row.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage("Camera, Read and Write External Storage permissions are required to do the task.");
                        builder.setTitle("Please grant those permissions");
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                                        111);
                            }
                        });
                        // Cancel makes no request, so onRequestPermissionsResult does not run for
                        // this tap; the views are refreshed here instead.
                        builder.setNeutralButton("Cancel", (d, which) -> refreshPermissionViews());
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    } else {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                                111);
                    }
                }
            }
        });

        storageSetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storageSetButton.setVisibility(View.GONE);
                storageDoneIcon.setVisibility(View.GONE);
                storageProgress.setVisibility(View.VISIBLE);
                // The row counts as done only when both storage permissions are granted, that is
                // when the sum is 0 rather than -1 or -2.
                if ((ContextCompat.checkSelfPermission(activity, primaryStoragePermission) +
                        ContextCompat.checkSelfPermission(activity, secondaryStoragePermission)) == 0) {
                    storageSetButton.setVisibility(View.GONE);
                    storageProgress.setVisibility(View.GONE);
                    storageDoneIcon.setVisibility(View.VISIBLE);
                } else {
                    // The request goes out directly only when neither storage permission needs a
                    // rationale. If either does, the dialog is shown first. Both paths use request
                    // code 222.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity,
                            primaryStoragePermission) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, secondaryStoragePermission)) {
                        ActivityCompat.requestPermissions(activity, new String[]{primaryStoragePermission, secondaryStoragePermission},
                                222);
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage("Camera, Read and Write External Storage permissions are required to do the task.");
                        builder.setTitle("Please grant those permissions");
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(activity, new String[]{primaryStoragePermission, secondaryStoragePermission},
                                        222);
                            }
                        });
                        builder.setNeutralButton("Cancel", (d, which) -> refreshPermissionViews());
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    }
                }
            }
        });
        audioSetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audioSetButton.setVisibility(View.GONE);
                audioDoneIcon.setVisibility(View.GONE);
                audioProgress.setVisibility(View.VISIBLE);
                // MODIFY_AUDIO_SETTINGS has normal protection level and is granted at install when
                // declared, so RECORD_AUDIO normally decides whether this row is done.
                if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.MODIFY_AUDIO_SETTINGS) +
                        ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)) == 0) {
                    audioSetButton.setVisibility(View.GONE);
                    audioProgress.setVisibility(View.GONE);
                    audioDoneIcon.setVisibility(View.VISIBLE);
                } else {
                    // The flow matches the storage row: a direct request when neither permission
                    // needs a rationale, and the dialog otherwise. Both paths use request code
                    // 333.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity,
                            Manifest.permission.MODIFY_AUDIO_SETTINGS) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO
                    )) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO},
                                333);
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage("Camera, Read and Write External Storage permissions are required to do the task.");
                        builder.setTitle("Please grant those permissions");
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO},
                                        333);
                            }
                        });
                        builder.setNeutralButton("Cancel", (d, which) -> refreshPermissionViews());
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    }
                }
            }
        });
        phoneSetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneSetButton.setVisibility(View.GONE);
                phoneDoneIcon.setVisibility(View.GONE);
                phoneProgress.setVisibility(View.VISIBLE);
                // Same flow as the camera row, applied to READ_PHONE_STATE under request code 444.
                if (!(ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)) {
                    phoneSetButton.setVisibility(View.GONE);
                    phoneProgress.setVisibility(View.GONE);
                    phoneDoneIcon.setVisibility(View.VISIBLE);
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_PHONE_STATE)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage("Camera, Read and Write External Storage permissions are required to do the task.");
                        builder.setTitle("Please grant those permissions");
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE},
                                        444);
                            }
                        });
                        builder.setNeutralButton("Cancel", (d, which) -> refreshPermissionViews());
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    } else {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE},
                                444);
                    }
                }
            }
        });
        // Puts all four rows into the spinner state at once. It then either requests all six
        // permissions under code 555 or, when all are already held, marks every row done.
        allowAllCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraSetButton.setVisibility(View.GONE);
                cameraDoneIcon.setVisibility(View.GONE);
                cameraProgress.setVisibility(View.VISIBLE);
                storageSetButton.setVisibility(View.GONE);
                storageDoneIcon.setVisibility(View.GONE);
                storageProgress.setVisibility(View.VISIBLE);
                audioSetButton.setVisibility(View.GONE);
                audioDoneIcon.setVisibility(View.GONE);
                audioProgress.setVisibility(View.VISIBLE);
                phoneSetButton.setVisibility(View.GONE);
                phoneDoneIcon.setVisibility(View.GONE);
                phoneProgress.setVisibility(View.VISIBLE);
                if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) +
                        ContextCompat.checkSelfPermission(activity, primaryStoragePermission) + ContextCompat.checkSelfPermission(activity, secondaryStoragePermission) +
                        ContextCompat.checkSelfPermission(activity, Manifest.permission.MODIFY_AUDIO_SETTINGS) +
                        ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) +
                        ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)) != 0) {
                    // Only the storage pair decides whether the explanation dialog appears here.
                    // The rationale state of the camera, audio and phone permissions is not
                    // consulted.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, primaryStoragePermission) || ActivityCompat.shouldShowRequestPermissionRationale(activity, secondaryStoragePermission)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage("Camera, Read and Write External Storage permissions are required to do the task.");
                        builder.setTitle("Please grant those permissions");
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(activity,
                                        new String[]{Manifest.permission.CAMERA, primaryStoragePermission, secondaryStoragePermission,
                                                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO,
                                                Manifest.permission.READ_PHONE_STATE}, 555);
                            }
                        });
                        builder.setNeutralButton("Cancel", (d, which) -> refreshPermissionViews());
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    } else {
                        // A single request covering all six lets the system prompt for each
                        // missing one in turn. Entries already granted come back granted without a
                        // prompt.
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.CAMERA, primaryStoragePermission, secondaryStoragePermission,
                                        Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO,
                                        Manifest.permission.READ_PHONE_STATE}, 555);
                    }
                } else {
                    cameraSetButton.setVisibility(View.GONE);
                    cameraProgress.setVisibility(View.GONE);
                    cameraDoneIcon.setVisibility(View.VISIBLE);
                    storageSetButton.setVisibility(View.GONE);
                    storageProgress.setVisibility(View.GONE);
                    storageDoneIcon.setVisibility(View.VISIBLE);
                    audioSetButton.setVisibility(View.GONE);
                    audioProgress.setVisibility(View.GONE);
                    audioDoneIcon.setVisibility(View.VISIBLE);
                    phoneSetButton.setVisibility(View.GONE);
                    phoneProgress.setVisibility(View.GONE);
                    phoneDoneIcon.setVisibility(View.VISIBLE);
                }
            }
        });

        // Opens the room screen directly, without rechecking permissions at tap time.
        nextCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMainActivity();
            }
        });
    }

    /**
     * Runs for every request code sent from this screen. Instead of reading grantResults, it
     * rereads the live state through refreshPermissionViews, which also clears the spinner left by
     * the tapped row or by allow-all.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        refreshPermissionViews();

        // Only the allow-all request (555) warns with a toast, and only if any of the six is still
        // denied after the user answers.
        if (requestCode == 555) {
            if ((ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.CAMERA) + ContextCompat.checkSelfPermission(activity, primaryStoragePermission) +
                    ContextCompat.checkSelfPermission(activity, secondaryStoragePermission) +
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.MODIFY_AUDIO_SETTINGS)
                    + ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                    + ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != 0)) {
                Toast.makeText(this, "Please allow all permissions for app to work properly!",
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Runs when the activity comes back from the stopped state. A new native ad is requested only
     * when rewardFlag equals "on" ignoring case and chromeFlowActive is false. chromeFlowActive is
     * then cleared in either case, so one set flag suppresses the ad for a single restart only.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if ((AdApplication.rewardFlag.equalsIgnoreCase("on")) && !AdApplication.chromeFlowActive) {
            NativeAdManager.showAd(this, findViewById(R.id.adsContainer));
        }
        AdApplication.chromeFlowActive = false;
    }

    /**
     * Back opens the exit dialog instead of closing this screen.
     */
    @Override
    public void onBackPressed() {
        showExitDialog(this);
    }

    /**
     * finishAffinity closes this activity and the ones below it in the task that share its
     * affinity. System.exit then ends the process with status 1.
     */
    private void exitApp(View view) {
        finishAffinity();

        System.exit(1);
    }

    /**
     * Derives each row from the current grant state, so repeated calls give the same result. A
     * denied row gets its set button shown and its spinner hidden, while its done icon is left as
     * it was. It requires onCreate to have assigned activity and all fourteen views first.
     */
    public void refreshPermissionViews() {

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == 0) {
            cameraSetButton.setVisibility(View.GONE);
            cameraProgress.setVisibility(View.GONE);
            cameraDoneIcon.setVisibility(View.VISIBLE);
        } else {
            cameraSetButton.setVisibility(View.VISIBLE);
            cameraProgress.setVisibility(View.GONE);
        }

        if ((ContextCompat.checkSelfPermission(activity, primaryStoragePermission) + ContextCompat.checkSelfPermission(activity,
                secondaryStoragePermission)) == 0) {
            storageSetButton.setVisibility(View.GONE);
            storageProgress.setVisibility(View.GONE);
            storageDoneIcon.setVisibility(View.VISIBLE);
        } else {
            storageSetButton.setVisibility(View.VISIBLE);
            storageProgress.setVisibility(View.GONE);
        }

        if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.MODIFY_AUDIO_SETTINGS) + ContextCompat.checkSelfPermission(activity,
                Manifest.permission.RECORD_AUDIO)) == 0) {
            audioSetButton.setVisibility(View.GONE);
            audioProgress.setVisibility(View.GONE);
            audioDoneIcon.setVisibility(View.VISIBLE);
        } else {
            audioSetButton.setVisibility(View.VISIBLE);
            audioProgress.setVisibility(View.GONE);
        }

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == 0) {
            phoneSetButton.setVisibility(View.GONE);
            phoneProgress.setVisibility(View.GONE);
            phoneDoneIcon.setVisibility(View.VISIBLE);
        } else {
            phoneSetButton.setVisibility(View.VISIBLE);
            phoneProgress.setVisibility(View.GONE);
        }

        // Uses the same six-way sum as onCreate. Once everything is granted the next card replaces
        // the allow-all card, and no path in this method switches them back.
        if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) +
                ContextCompat.checkSelfPermission(activity, primaryStoragePermission) + ContextCompat.checkSelfPermission(activity, secondaryStoragePermission) +
                ContextCompat.checkSelfPermission(activity, Manifest.permission.MODIFY_AUDIO_SETTINGS) +
                ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) +
                ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)) == 0) {
            nextCard.setVisibility(View.VISIBLE);
            allowAllCard.setVisibility(View.GONE);
        }
    }

    /**
     * The parameter shadows the activity field, so the dialog is built on the passed context while
     * the ad call uses this activity. The exit listener is attached only when the layout yields a
     * tv_exit view, and the native ad goes into the dialog's own container after show().
     */
    public void showExitDialog(Context activity) {
        CallDialog dialog = new CallDialog(activity);
        dialog.setContentView(R.layout.ny_xe3abloc7vbmxkk1e7ujo9wcak7zccwd);
        TextView btn = dialog.findViewById(R.id.tv_exit);

        dialog.show();

        AppState.apply(btn);
        if (btn != null) {
            btn.setOnClickListener(v -> {
                exitApp(v);
            });
        }
        NativeAdManager.showAd(this, dialog.findViewById(R.id.nativeContainerExit));
    }

    /**
     * Passes the extra show=true to OnlineRoomActivity. The finish() call keeps back on the room
     * screen from returning here. It is called from onCreate when everything is already granted
     * and from the next card.
     */
    public final void openMainActivity() {
        Intent mainIntent = new Intent(this, OnlineRoomActivity.class).putExtra("show",
                true);
        startActivity(mainIntent);
        finish();
    }


}
