/*
 * Lets the user pick between two gender options and confirm the choice. onCreate binds the five
 * views, sends all their clicks to onClick and shows the male option as selected, which matches
 * the default gender of 0. onClick keeps the gender field and the two selection images in step.
 * The save view marks the profile as saved and finishes with RESULT_OK, while back finishes with
 * RESULT_CANCELED.
 */
package call.online.face.splash;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import call.online.face.app.MainApplication;

import interesting.sci.facts.R;

import unnamed.PermissionHelper;
import unnamed.BaseActivity;
import unnamed.CallManager;
import unnamed.InterstitialAdManager;

public class GenderSelectActivity extends BaseActivity implements View.OnClickListener {
    public ImageView maleIcon;
    public ImageView femaleIcon;

    public ImageView maleSelectedIcon;
    public ImageView femaleSelectedIcon;

    public TextView saveButton;

    /**
     * 0 selects the male option and 1 the female one; the images set at the end of onCreate assume
     * this default of 0.
     */
    public int gender = 0;
    public CallManager profileManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fs502acxk8r83v3ifmnjnswwmo0fw1bdmqy);
        PermissionHelper.setup(this);

        profileManager = new CallManager(this);
        InterstitialAdManager.show(this);

        // bindViews must run first, because bindClickListeners and the image calls below use the
        // fields it sets.
        bindViews();
        bindClickListeners();

        maleSelectedIcon.setImageResource(R.drawable.anyi4ax4y_q7c63hjmud086seajkwp2wfty);
        femaleSelectedIcon.setImageResource(R.drawable.ogy6q1958epomz52hf_90rifgsk5wver8ut);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this screen as the application's current activity each time it returns to the
        // foreground.
        MainApplication.getInstance().currentActivity2 = this;
    }

    @Override
    public void onBackPressed() {
        // Cancelling tells the caller that no choice was saved.
        setResult(RESULT_CANCELED);
        finish();
    }

    public void bindViews() {
        maleIcon = findViewById(R.id.imgMale);
        femaleIcon = findViewById(R.id.imgFemale);

        maleSelectedIcon = findViewById(R.id.imgMaleSelect);
        femaleSelectedIcon = findViewById(R.id.imgFemaleSelect);

        saveButton = findViewById(R.id.imgSave);
    }

    public final void bindClickListeners() {
        maleIcon.setOnClickListener(this);
        femaleIcon.setOnClickListener(this);
        maleSelectedIcon.setOnClickListener(this);
        femaleSelectedIcon.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The icon and its selection image both pick the same option, and each case swaps both
            // selection images so only one shows as chosen.
            case R.id.imgFemale:
            case R.id.imgFemaleSelect:
                gender = 1;
                femaleSelectedIcon.setImageResource(R.drawable.jcgqi2o4irtfkwmkp1rkohsv028ubo2qrd9);
                maleSelectedIcon.setImageResource(R.drawable.fu0fueayfck1fkg1stzvex__p7vhc78aane);
                return;
            case R.id.imgMale:
            case R.id.imgMaleSelect:
                gender = 0;
                maleSelectedIcon.setImageResource(R.drawable.anyi4ax4y_q7c63hjmud086seajkwp2wfty);
                femaleSelectedIcon.setImageResource(R.drawable.ogy6q1958epomz52hf_90rifgsk5wver8ut);
                return;
            case R.id.imgSave:
                if (gender == 0) {
                    gender = 0;
                } else {
                    gender = 1;
                }
                // Only the saved flag is written here; the caller learns of success from
                // RESULT_OK.
                profileManager.setProfileSaved(true);

                setResult(RESULT_OK);
                finish();
                return;
            default:
                return;
        }
    }
}
