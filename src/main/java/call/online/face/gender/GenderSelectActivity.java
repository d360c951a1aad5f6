/*
 * Screen where the user picks male or female by tapping either the large picture or the selection
 * image of that gender, which swaps the two selection images to show the choice. Save sets the
 * session's gender-selected flag and finishes with RESULT_OK; back finishes with RESULT_CANCELED.
 * On opening it checks permissions, shows an interstitial and starts with male shown as selected.
 */
package call.online.face.gender;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import call.online.face.app.MainApplication;

import interesting.sci.facts.R;

import unnamed.BaseActivity;
import unnamed.CallManager;
import unnamed.InterstitialAdManager;
import unnamed.PermissionHelper;

public class GenderSelectActivity extends BaseActivity implements View.OnClickListener {
    public ImageView maleImage;
    public ImageView femaleImage;
    public ImageView maleSelectImage;
    public ImageView femaleSelectImage;
    /**
     * A new CallManager built from this activity, separate from the one MainApplication holds.
     */
    public CallManager session;
    public TextView saveButton;
    /**
     * 0 after a male tap, 1 after a female tap; it starts at 0 to match the male-selected images
     * set in onCreate.
     */
    public int gender = 0;

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onClick(View v) {
        // The picture and the selection image of each gender share one branch, so tapping either
        // gives the same result.
        switch (v.getId()) {
            case R.id.imgMale:
            case R.id.imgMaleSelect: {
                gender = 0;

                maleSelectImage.setImageResource(R.drawable.anyi4ax4y_q7c63hjmud086seajkwp2wfty);
                femaleSelectImage.setImageResource(R.drawable.ogy6q1958epomz52hf_90rifgsk5wver8ut);
                break;
            }
            case R.id.imgFemale:
            case R.id.imgFemaleSelect: {
                gender = 1;

                maleSelectImage.setImageResource(R.drawable.fu0fueayfck1fkg1stzvex__p7vhc78aane);
                femaleSelectImage.setImageResource(R.drawable.jcgqi2o4irtfkwmkp1rkohsv028ubo2qrd9);
                break;
            }
            // Save marks that a choice was made and closes with RESULT_OK so the calling screen
            // can proceed.
            case R.id.imgSave:
                if (gender == 0) {
                    gender = 0;
                } else {
                    gender = 1;
                }
                session.setGenderSelected(true);
                setResult(RESULT_OK);
                finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before bindViews can find views, and bindViews
        // must run before setListeners and the image calls below, which use the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g2eo8l3xy4tf1io38tm4u7zupzojldla8pv);
        PermissionHelper.checkPermissions(this);
        session = new CallManager(this);
        InterstitialAdManager.show(this);
        bindViews();
        setListeners();
        // Same images as the male branch of onClick, so the screen opens matching gender = 0.
        ImageView imageView = maleSelectImage;
        imageView.setImageResource(R.drawable.anyi4ax4y_q7c63hjmud086seajkwp2wfty);
        femaleSelectImage.setImageResource(R.drawable.ogy6q1958epomz52hf_90rifgsk5wver8ut);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this screen as the application's current activity each time it comes to the
        // front.
        MainApplication.getInstance().currentActivity2 = this;
    }

    public void bindViews() {
        maleImage = findViewById(R.id.imgMale);
        femaleImage = findViewById(R.id.imgFemale);
        maleSelectImage = findViewById(R.id.imgMaleSelect);
        femaleSelectImage = findViewById(R.id.imgFemaleSelect);
        saveButton = findViewById(R.id.imgSave);
    }

    public final void setListeners() {
        maleImage.setOnClickListener(this);
        femaleImage.setOnClickListener(this);
        maleSelectImage.setOnClickListener(this);
        femaleSelectImage.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }
}
