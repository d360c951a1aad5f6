/*
 * Lets the user pick a profile picture, either one of eight built-in avatars or an image from the
 * gallery, and enter a username and age, then saves them and opens the online room. The click
 * handlers and onActivityResult share state through AppState.avatarId, AppState.avatarType and the
 * profileImage view, and the Next handler reads that state when it saves. onCreate first sets a
 * default that matches the first avatar, so Next works even if the user never taps an avatar. A
 * gallery pick goes through the system picker, and its result is decoded at reduced size. The
 * chosen URI is then turned into a filesystem path by getRealPathFromUri, which picks a branch
 * from the URI's authority or scheme and usually ends in a query through getDataColumn.
 */
package call.online.face.calling;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import call.online.face.app.OnlineRoomActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import interesting.sci.facts.R;

import java.io.IOException;
import java.io.InputStream;

import unnamed.AgePrefs;
import unnamed.SetupPrefs;
import unnamed.BaseActivity;
import unnamed.NamePrefs;
import unnamed.AppState;
import unnamed.InterstitialAdManager;
import unnamed.NativeBannerAdHelper;
import unnamed.AvatarPrefs;

public class ProfileSetupActivity extends BaseActivity {
    /**
     * Shows the current choice. At Next, its drawable is cast to BitmapDrawable and its bitmap is
     * stored in AppState.profileBitmap.
     */
    public de.hdodenhof.circleimageview.CircleImageView profileImage;
    public TextView nextButton;
    public EditText usernameInput;
    /**
     * The eight avatar thumbnails. selectedIndicator is visible only after a gallery image has
     * been loaded, and any avatar tap hides it again.
     */
    public ImageView avatar1,avatar2,avatar3,avatar4,avatar5,avatar6,avatar7,avatar8,selectedIndicator;
    /**
     * Sent with the picker request. onActivityResult never compares requestCode with it, so every
     * result that reaches that method is treated as an image pick.
     */
    public int pickRequestCode = 1;
    public de.hdodenhof.circleimageview.CircleImageView defaultAvatar;
    /**
     * Records the chosen built-in avatar as a word key, from "avtar_one" to "avtar_eight". A
     * gallery pick leaves it as it was.
     */
    public String avatarKey;
    public EditText ageInput;


/**
 * Handles the picker's reply. On success it loads a scaled bitmap into profileImage and replaces
 * AppState.avatarId with the image's resolved path. That path can be null when getRealPathFromUri
 * does not recognise the URI form, and Next then saves it as it stands.
 */
@Override
public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        String message = "You haven't picked Image";
        try{
        if(resultCode==RESULT_OK){

        Uri imageUri = intent.getData();
        // Reads the image's size first, then decodes it sampled down to about the screen's width.
        // A missing stream raises FileNotFoundException, handled below.
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeStream returns no bitmap and only fills in outWidth
        // and outHeight.
        options.inJustDecodeBounds = true;
        InputStream imageStream = getContentResolver().openInputStream(imageUri);
        BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();
        options.inJustDecodeBounds = false;
        // Integer division. For example, a 4000x3000 image on a screen 1080 pixels wide gives
        // 4000/1080 = 3, and BitmapFactory rounds that down to a power of two, 2. An 800x600 image
        // gives 0, which the decoder treats as no subsampling.
        options.inSampleSize = Math.max(options.outWidth, options.outHeight) / getResources().getDisplayMetrics().widthPixels;
        // The first stream was used up by the bounds pass, so the URI is opened again for the real
        // decode.
        imageStream = getContentResolver().openInputStream(imageUri);
        Bitmap selectedImage = BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();
        // From here avatarId holds a path, or null, instead of an "avN" id, and that value is what
        // AvatarPrefs saves at Next.
        AppState.avatarId= getRealPathFromUri(this,imageUri);
        profileImage.setImageBitmap(selectedImage);
            // The indicator marks that a gallery image, not a built-in avatar, is now shown.
            selectedIndicator.setVisibility(View.VISIBLE);

        }else {
            // A cancelled pick leaves avatarId and the profile image as they were.
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }}
        catch(IOException e){
            // A failed open or close leaves profileImage, avatarId and the indicator as they were
            // before the pick.
            e.printStackTrace();
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
        }

}

    /**
     * Builds the screen, starts the ads, binds the views, sets the default avatar state and wires
     * the click handlers. Everything else in this class depends on the fields bound here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p7xmizqad0pb4zxn7wzxp1cr0zrwgruzo_m);
        // Both ad helpers are called before any view lookup, and the banner is given the layout's
        // adsContainer view.
        InterstitialAdManager.show(this);
        NativeBannerAdHelper.showAd(this, findViewById(R.id.adsContainer));


        nextButton = findViewById(R.id.iv_next);
        profileImage = findViewById(R.id.iv_profile);
        usernameInput = findViewById(R.id.et_username);
        ageInput = findViewById(R.id.et_age);
        avatar1 = findViewById(R.id.iv_av1);
        avatar2 = findViewById(R.id.iv_av2);
        avatar3 = findViewById(R.id.iv_av3);
        avatar4 = findViewById(R.id.iv_av4);
        avatar5 = findViewById(R.id.iv_av5);
        avatar6 = findViewById(R.id.iv_av6);
        avatar7 = findViewById(R.id.iv_av7);
        avatar8 = findViewById(R.id.iv_av8);
        defaultAvatar = findViewById(R.id.av_default);
        selectedIndicator = findViewById(R.id.iv_selected);
        // Hidden at start because no gallery image has been chosen yet.
        selectedIndicator.setVisibility(View.GONE);

        // These images match exactly what avatar1's click handler sets, so the screen opens with
        // the first avatar already shown as selected.
        profileImage.setImageResource(R.drawable.vfp9uzwgdewuan60jq38d3e5gk7gnz68fkv);
        avatar1.setImageResource(R.drawable.jnm4ogz0e7yh0rd65nx5qt2ytjaaypczr3z);
        avatar2.setImageResource(R.drawable._jqu1f21qqjwy5apf1mu_o3gykhmz9al1c8);
        avatar3.setImageResource(R.drawable.slwq074uilr3sxozi_zji2mc8q9k6aoet7y);
        avatar4.setImageResource(R.drawable.a3x0lw_zkz3rzj14hdv_7htoz3fjdyzxfk2);
        avatar5.setImageResource(R.drawable.fvv7gki0wuffiqncbwlkrogl2nupcbm8bz5);
        avatar6.setImageResource(R.drawable.ls_jv1bantuo172u64j5jifqb_t66vyp86r);
        avatar7.setImageResource(R.drawable.o6duxyx3jyhyvwcfbvnao7gd4z5lu34utal);
        avatar8.setImageResource(R.drawable.s26ns2jtsqw2bhoprcskyuen2fz7v1isxx1);
        defaultAvatar.setImageResource(R.drawable.zpjrtrx553tsl6sjnee78yuweykr1rdw3gq);
        // Defaults that match avatar1's handler, so that pressing Next without tapping anything
        // saves "av1".
        AppState.avatarType ="avtar";
        avatarKey ="avtar_one";
        AppState.avatarId = "av1";

        // Every avatar handler follows the same pattern. profileImage gets that avatar's normal
        // thumbnail, all eight thumbnails are reset to their normal drawables except the tapped
        // one, which gets its own alternate drawable, and the gallery indicator is hidden. For
        // avatar1, the normal drawable is the one other handlers give it, and the alternate is the
        // one onCreate starts with.
        avatar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppState.avatarId = "av1";
                profileImage.setImageResource(R.drawable.vfp9uzwgdewuan60jq38d3e5gk7gnz68fkv);
                avatar1.setImageResource(R.drawable.jnm4ogz0e7yh0rd65nx5qt2ytjaaypczr3z);
                avatar2.setImageResource(R.drawable._jqu1f21qqjwy5apf1mu_o3gykhmz9al1c8);
                avatar3.setImageResource(R.drawable.slwq074uilr3sxozi_zji2mc8q9k6aoet7y);
                avatar4.setImageResource(R.drawable.a3x0lw_zkz3rzj14hdv_7htoz3fjdyzxfk2);
                avatar5.setImageResource(R.drawable.fvv7gki0wuffiqncbwlkrogl2nupcbm8bz5);
                avatar6.setImageResource(R.drawable.ls_jv1bantuo172u64j5jifqb_t66vyp86r);
                avatar7.setImageResource(R.drawable.o6duxyx3jyhyvwcfbvnao7gd4z5lu34utal);
                avatar8.setImageResource(R.drawable.s26ns2jtsqw2bhoprcskyuen2fz7v1isxx1);
                defaultAvatar.setImageResource(R.drawable.zpjrtrx553tsl6sjnee78yuweykr1rdw3gq);

                // Hides the indicator, since a built-in avatar now replaces any gallery image.
                selectedIndicator.setVisibility(View.GONE);
                avatarKey ="avtar_one";
                AppState.avatarType ="avtar";

            }
        });
        // Same pattern, for example: profileImage shows avatar2's normal thumbnail, avatar2
        // switches to its alternate drawable, and avatar1 goes back to its normal one.
        avatar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppState.avatarId = "av2";
                profileImage.setImageResource(R.drawable._jqu1f21qqjwy5apf1mu_o3gykhmz9al1c8);
                avatar1.setImageResource(R.drawable.vfp9uzwgdewuan60jq38d3e5gk7gnz68fkv);
                avatar2.setImageResource(R.drawable.b3f974f48j3mdd4bdho5kyhk2h1l3f79qrw);
                avatar3.setImageResource(R.drawable.slwq074uilr3sxozi_zji2mc8q9k6aoet7y);
                avatar4.setImageResource(R.drawable.a3x0lw_zkz3rzj14hdv_7htoz3fjdyzxfk2);
                avatar5.setImageResource(R.drawable.fvv7gki0wuffiqncbwlkrogl2nupcbm8bz5);
                avatar6.setImageResource(R.drawable.ls_jv1bantuo172u64j5jifqb_t66vyp86r);
                avatar7.setImageResource(R.drawable.o6duxyx3jyhyvwcfbvnao7gd4z5lu34utal);
                avatar8.setImageResource(R.drawable.s26ns2jtsqw2bhoprcskyuen2fz7v1isxx1);
                defaultAvatar.setImageResource(R.drawable.zpjrtrx553tsl6sjnee78yuweykr1rdw3gq);

                selectedIndicator.setVisibility(View.GONE);

                avatarKey ="avtar_two";
                AppState.avatarType ="avtar";
            }
        });
        // Same pattern for the third avatar, ending with avatarId "av3" and key "avtar_three".
        avatar3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppState.avatarId = "av3";
                profileImage.setImageResource(R.drawable.slwq074uilr3sxozi_zji2mc8q9k6aoet7y);
                avatar1.setImageResource(R.drawable.vfp9uzwgdewuan60jq38d3e5gk7gnz68fkv);
                avatar2.setImageResource(R.drawable._jqu1f21qqjwy5apf1mu_o3gykhmz9al1c8);
                avatar3.setImageResource(R.drawable.izo7vnvdf0ng62qnkb62abvcke8l6u5ddy7);
                avatar4.setImageResource(R.drawable.a3x0lw_zkz3rzj14hdv_7htoz3fjdyzxfk2);
                avatar5.setImageResource(R.drawable.fvv7gki0wuffiqncbwlkrogl2nupcbm8bz5);
                avatar6.setImageResource(R.drawable.ls_jv1bantuo172u64j5jifqb_t66vyp86r);
                avatar7.setImageResource(R.drawable.o6duxyx3jyhyvwcfbvnao7gd4z5lu34utal);
                avatar8.setImageResource(R.drawable.s26ns2jtsqw2bhoprcskyuen2fz7v1isxx1);
                defaultAvatar.setImageResource(R.drawable.zpjrtrx553tsl6sjnee78yuweykr1rdw3gq);

                selectedIndicator.setVisibility(View.GONE);

                avatarKey ="avtar_three";
                AppState.avatarType ="avtar";
            }
        });
        // Same pattern for the fourth avatar, with avatarId "av4".
        avatar4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppState.avatarId = "av4";
                profileImage.setImageResource(R.drawable.a3x0lw_zkz3rzj14hdv_7htoz3fjdyzxfk2);
                avatar1.setImageResource(R.drawable.vfp9uzwgdewuan60jq38d3e5gk7gnz68fkv);
                avatar2.setImageResource(R.drawable._jqu1f21qqjwy5apf1mu_o3gykhmz9al1c8);
                avatar3.setImageResource(R.drawable.slwq074uilr3sxozi_zji2mc8q9k6aoet7y);
                avatar4.setImageResource(R.drawable.dzffrfgk1tovddsgbt0h15gzj59e1lexw_i);
                avatar5.setImageResource(R.drawable.fvv7gki0wuffiqncbwlkrogl2nupcbm8bz5);
                avatar6.setImageResource(R.drawable.ls_jv1bantuo172u64j5jifqb_t66vyp86r);
                avatar7.setImageResource(R.drawable.o6duxyx3jyhyvwcfbvnao7gd4z5lu34utal);
                avatar8.setImageResource(R.drawable.s26ns2jtsqw2bhoprcskyuen2fz7v1isxx1);
                defaultAvatar.setImageResource(R.drawable.zpjrtrx553tsl6sjnee78yuweykr1rdw3gq);

                selectedIndicator.setVisibility(View.GONE);
                avatarKey ="avtar_four";
                AppState.avatarType ="avtar";

            }
        });
        // Same pattern for the fifth avatar, with avatarId "av5".
        avatar5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppState.avatarId = "av5";
                profileImage.setImageResource(R.drawable.fvv7gki0wuffiqncbwlkrogl2nupcbm8bz5);
                avatar1.setImageResource(R.drawable.vfp9uzwgdewuan60jq38d3e5gk7gnz68fkv);
                avatar2.setImageResource(R.drawable._jqu1f21qqjwy5apf1mu_o3gykhmz9al1c8);
                avatar3.setImageResource(R.drawable.slwq074uilr3sxozi_zji2mc8q9k6aoet7y);
                avatar4.setImageResource(R.drawable.a3x0lw_zkz3rzj14hdv_7htoz3fjdyzxfk2);
                avatar5.setImageResource(R.drawable.ppabpdfotye05_703ippwyc6fi9njujicnm);
                avatar6.setImageResource(R.drawable.ls_jv1bantuo172u64j5jifqb_t66vyp86r);
                avatar7.setImageResource(R.drawable.o6duxyx3jyhyvwcfbvnao7gd4z5lu34utal);
                avatar8.setImageResource(R.drawable.s26ns2jtsqw2bhoprcskyuen2fz7v1isxx1);
                defaultAvatar.setImageResource(R.drawable.zpjrtrx553tsl6sjnee78yuweykr1rdw3gq);

                selectedIndicator.setVisibility(View.GONE);
                avatarKey ="avtar_five";
                AppState.avatarType ="avtar";

            }
        });
        // Same pattern for the sixth avatar, with avatarId "av6".
        avatar6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppState.avatarId = "av6";
                profileImage.setImageResource(R.drawable.ls_jv1bantuo172u64j5jifqb_t66vyp86r);
                avatar1.setImageResource(R.drawable.vfp9uzwgdewuan60jq38d3e5gk7gnz68fkv);
                avatar2.setImageResource(R.drawable._jqu1f21qqjwy5apf1mu_o3gykhmz9al1c8);
                avatar3.setImageResource(R.drawable.slwq074uilr3sxozi_zji2mc8q9k6aoet7y);
                avatar4.setImageResource(R.drawable.a3x0lw_zkz3rzj14hdv_7htoz3fjdyzxfk2);
                avatar5.setImageResource(R.drawable.fvv7gki0wuffiqncbwlkrogl2nupcbm8bz5);
                avatar6.setImageResource(R.drawable.dhuu7ognx8y1e3pwu7cecua9ncs_45vf2xx);
                avatar7.setImageResource(R.drawable.o6duxyx3jyhyvwcfbvnao7gd4z5lu34utal);
                avatar8.setImageResource(R.drawable.s26ns2jtsqw2bhoprcskyuen2fz7v1isxx1);
                defaultAvatar.setImageResource(R.drawable.zpjrtrx553tsl6sjnee78yuweykr1rdw3gq);

                selectedIndicator.setVisibility(View.GONE);
                avatarKey ="avtar_six";
                AppState.avatarType ="avtar";
            }
        });
        // Same pattern for the seventh avatar, with avatarId "av7".
        avatar7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppState.avatarId = "av7";
                profileImage.setImageResource(R.drawable.o6duxyx3jyhyvwcfbvnao7gd4z5lu34utal);
                avatar1.setImageResource(R.drawable.vfp9uzwgdewuan60jq38d3e5gk7gnz68fkv);
                avatar2.setImageResource(R.drawable._jqu1f21qqjwy5apf1mu_o3gykhmz9al1c8);
                avatar3.setImageResource(R.drawable.slwq074uilr3sxozi_zji2mc8q9k6aoet7y);
                avatar4.setImageResource(R.drawable.a3x0lw_zkz3rzj14hdv_7htoz3fjdyzxfk2);
                avatar5.setImageResource(R.drawable.fvv7gki0wuffiqncbwlkrogl2nupcbm8bz5);
                avatar6.setImageResource(R.drawable.ls_jv1bantuo172u64j5jifqb_t66vyp86r);
                avatar7.setImageResource(R.drawable.e93mut26uwv2pxak7tnk3nshsla58ya79n3);
                avatar8.setImageResource(R.drawable.s26ns2jtsqw2bhoprcskyuen2fz7v1isxx1);
                defaultAvatar.setImageResource(R.drawable.zpjrtrx553tsl6sjnee78yuweykr1rdw3gq);

                selectedIndicator.setVisibility(View.GONE);
                avatarKey ="avtar_seven";
                AppState.avatarType ="avtar";

            }
        });
        // Same pattern for the eighth avatar, with avatarId "av8" and key "avtar_eight".
        avatar8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppState.avatarId = "av8";
                profileImage.setImageResource(R.drawable.s26ns2jtsqw2bhoprcskyuen2fz7v1isxx1);
                avatar1.setImageResource(R.drawable.vfp9uzwgdewuan60jq38d3e5gk7gnz68fkv);
                avatar2.setImageResource(R.drawable._jqu1f21qqjwy5apf1mu_o3gykhmz9al1c8);
                avatar3.setImageResource(R.drawable.slwq074uilr3sxozi_zji2mc8q9k6aoet7y);
                avatar4.setImageResource(R.drawable.a3x0lw_zkz3rzj14hdv_7htoz3fjdyzxfk2);
                avatar5.setImageResource(R.drawable.fvv7gki0wuffiqncbwlkrogl2nupcbm8bz5);
                avatar6.setImageResource(R.drawable.ls_jv1bantuo172u64j5jifqb_t66vyp86r);
                avatar7.setImageResource(R.drawable.o6duxyx3jyhyvwcfbvnao7gd4z5lu34utal);
                avatar8.setImageResource(R.drawable.gckvsjtt1dfpa8coja6kwh_2p5_f_hmz8f_);
                defaultAvatar.setImageResource(R.drawable.zpjrtrx553tsl6sjnee78yuweykr1rdw3gq);

                selectedIndicator.setVisibility(View.GONE);

                avatarKey ="avtar_eight";
                AppState.avatarType ="avtar";
            }
        });
        // Clears every thumbnail's selected look and opens the system image picker. profileImage
        // and avatarId are left alone here and change only when onActivityResult gets a successful
        // result.
        defaultAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                avatar1.setImageResource(R.drawable.vfp9uzwgdewuan60jq38d3e5gk7gnz68fkv);
                avatar2.setImageResource(R.drawable._jqu1f21qqjwy5apf1mu_o3gykhmz9al1c8);
                avatar3.setImageResource(R.drawable.slwq074uilr3sxozi_zji2mc8q9k6aoet7y);
                avatar4.setImageResource(R.drawable.a3x0lw_zkz3rzj14hdv_7htoz3fjdyzxfk2);
                avatar5.setImageResource(R.drawable.fvv7gki0wuffiqncbwlkrogl2nupcbm8bz5);
                avatar6.setImageResource(R.drawable.ls_jv1bantuo172u64j5jifqb_t66vyp86r);
                avatar7.setImageResource(R.drawable.o6duxyx3jyhyvwcfbvnao7gd4z5lu34utal);
                avatar8.setImageResource(R.drawable.s26ns2jtsqw2bhoprcskyuen2fz7v1isxx1);
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, pickRequestCode);
                // Set as soon as the picker opens, before any result. After a cancelled pick,
                // avatarType reads "custom" while avatarId and the picture still hold the earlier
                // avatar.
                AppState.avatarType ="custom";
            }
        });

        // Only when validateInput passes does this save the profile and move on. If it fails,
        // nothing is stored and the screen stays open.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(validateInput()){
                    // Captures whatever profileImage shows right now, whether a built-in drawable
                    // or the decoded gallery bitmap.
                    AppState.profileBitmap = ((BitmapDrawable)profileImage.getDrawable()).getBitmap();

                    //save avatar
                    new AvatarPrefs(ProfileSetupActivity.this).saveAvatar(AppState.avatarId);
                    //save setup flag
                    new SetupPrefs(ProfileSetupActivity.this).setFlag(true);
                    //save entered name
                    new NamePrefs(ProfileSetupActivity.this).saveName(usernameInput.getText().toString());
                    //save entered age
                    new AgePrefs(ProfileSetupActivity.this).saveAge(ageInput.getText().toString());
                    //open online room
                    Intent intent = new Intent(ProfileSetupActivity.this, OnlineRoomActivity.class)
                            .putExtra("show",true);
                    // The "show" extra is set to true for OnlineRoomActivity to read.
                    startActivity(intent);
                    // Finishing removes this screen from the back stack, so Back from the online
                    // room does not return to setup.
                    finish();
                }

            }
        });
    }

/**
 * Matches one photos provider authority. For such URIs getRealPathFromUri returns the last path
 * segment as the path, without any query.
 */
public boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

/**
 * invalid is true while input is invalid. Only the first empty field gets an error, with username
 * checked before age. Text made only of whitespace counts as filled. The method returns true only
 * when both fields are non-empty.
 */
public boolean validateInput() {
        // Starts as invalid, and only the branch where both fields are non-empty clears it.
        boolean invalid = true;
        if (usernameInput.getText().toString().isEmpty()) {
            usernameInput.setError("Enter Username");
        }else if (ageInput.getText().toString().isEmpty()) {
            ageInput.setError("Enter Age");
        } else {
            invalid = false;
        }
        return !invalid;
    }

/**
 * Tries to turn a content or file URI into a filesystem path and returns null when no branch
 * applies. Document URIs are split by provider. Other content URIs query the "_data" column
 * directly, and file URIs return their own path.
 */
public String getRealPathFromUri(Context context, Uri uri) {
        Uri contentUri = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                // An external storage document id has the form "volume:relative/path". For
                // example, "primary:DCIM/a.jpg" gives the external storage directory followed by
                // "/DCIM/a.jpg".
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    // Only the primary volume is handled. Any other volume falls through to the
                    // final return null.
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                // Only a numeric document id names a public download; any other id, such as
                // "msf:42" on recent versions, is not looked up and gives null.
                String documentId = DocumentsContract.getDocumentId(uri);
                return documentId.matches("\\d+") ? getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId)), null, null) : null;
            } else {
                if (isMediaDocument(uri)) {
                    // An id like "image:42" queries the Images table with selection "_id=?" and
                    // argument "42". Types other than image, video or audio leave contentUri null before
                    // it is passed to getDataColumn.
                    String[] split2 = DocumentsContract.getDocumentId(uri).split(":");
                    String type = split2[0];
                    if ("image".equals(type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    // The query uses only the numeric part of the id, such as "42" from
                    // "image:42", as the selection argument.
                    return getDataColumn(context, contentUri, "_id=?", new String[]{split2[1]});
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            if (isGooglePhotosUri(uri)) {
                return uri.getLastPathSegment();
            }
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file URI already carries the path, so no lookup is needed.
            return uri.getPath();
        }
        // Reached for unknown schemes, for non-primary storage volumes, and for document providers
        // other than the three that are checked.
        return null;
    }

/**
 * Matches the media documents provider, whose ids have the form "type:id".
 */
public boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

/**
 * Matches the external storage documents provider, whose ids have the form "volume:path".
 */
public boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

/**
 * Queries a single column, "_data", and returns its value from the first row. It returns null when
 * the cursor is null, when there are no rows, or when any Exception is thrown, including a missing
 * column from getColumnIndexOrThrow. The cursor is closed on every path.
 */
public String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor=null;
        String[] projection = new String[]{"_data"};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // An empty result counts the same as no result. The cursor is closed first only if one
            // was returned.
            if (cursor == null || !cursor.moveToFirst()) {
                if (cursor != null) {
                    cursor.close();
                }
                return null;
            }
            // This reads only the first row, even if the selection matches more than one.
            String string = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            cursor.close();
            return string;
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
                cursor.close();
            }
            return null;
        } catch (Throwable e) {
            if (cursor != null) {
                cursor.close();
            }
            throw e;
        }
    }

/**
 * Matches the downloads documents provider, handled in the numeric-id branch of
 * getRealPathFromUri.
 */
public boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }


}
