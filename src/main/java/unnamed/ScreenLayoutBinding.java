/*
 * Binds the call screen layout by finding 53 views by id and passing them, typed, to the
 * CallScreenBinding constructor. The static table sends each id to an array slot from 1 to 53.
 * mapBindings fills a 54-slot array from the inflated tree, and the private constructor casts each
 * slot in a fixed order. The table, the array size and the casts must always agree.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import interesting.sci.facts.R;

import org.webrtc.SurfaceViewRenderer;

/** Binding of the call screen layout w1kf6la53_jldunek930cr2qnda8f3k6xp. */
public class ScreenLayoutBinding extends CallScreenBinding {
    /**
     * Shared by all instances and filled once by the static block at class load.
     */
    private static final SparseIntArray viewIdsToIndex = new SparseIntArray();

    public ScreenLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 54 slots cover indices 0 to 53. Adding a mapped view means raising this count, adding an
        // id entry, and adding a matching cast in the same position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, null, viewIdsToIndex));
    }

    private ScreenLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast at each position must be the view type the id has in the layout. For example,
        // slot 4 is an AVLoadingIndicatorView and slots 51 and 52 are SurfaceViewRenderers. A
        // wrong type throws a ClassCastException, and a missing id leaves that slot null.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (RelativeLayout) bindings[2], (TextView) bindings[3], (AVLoadingIndicatorView) bindings[4], (ImageView) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (LinearLayout) bindings[9], (TextView) bindings[10], (ImageView) bindings[11], (CircleImageView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (FrameLayout) bindings[15], (RecyclerView) bindings[16], (EditText) bindings[17], (Chronometer) bindings[18], (Chronometer) bindings[19], (ImageView) bindings[20], (RelativeLayout) bindings[21], (ConstraintLayout) bindings[22], (AppCompatImageView) bindings[23], (AppCompatImageView) bindings[24], (ImageView) bindings[25], (ImageView) bindings[26], (ImageView) bindings[27], (ImageView) bindings[28], (ImageView) bindings[29], (ImageView) bindings[30], (ImageView) bindings[31], (RelativeLayout) bindings[32], (AppCompatImageView) bindings[33], (AppCompatImageView) bindings[34], (AppCompatImageView) bindings[35], (LinearLayout) bindings[36], (LinearLayout) bindings[37], (ConstraintLayout) bindings[38], (LinearLayout) bindings[39], (FrameLayout) bindings[40], (FrameLayout) bindings[41], (CircleImageView) bindings[42], (AppCompatImageView) bindings[43], (RelativeLayout) bindings[44], (ConstraintLayout) bindings[45], (TextView) bindings[46], (TextView) bindings[47], (TextureView) bindings[48], (AppCompatImageView) bindings[49], (CircleImageView) bindings[50], (SurfaceViewRenderer) bindings[51], (SurfaceViewRenderer) bindings[52], (ImageView) bindings[53]);
        // Runs only after super has stored every typed field.
        bindRoot(root);
    }

    static {
        // Slot numbers here must match the cast positions above. Slots 1 and 2 are
        // RelativeLayouts, and slot 3 is a TextView.
        viewIdsToIndex.put(R.id.call_relative_layout, 1);
        viewIdsToIndex.put(R.id.call_relative_layout2, 2);
        viewIdsToIndex.put(R.id.call_text_view, 3);
        viewIdsToIndex.put(R.id.call_loading_indicator, 4);
        viewIdsToIndex.put(R.id.call_image_view, 5);
        viewIdsToIndex.put(R.id.call_app_compat_image_view, 6);
        viewIdsToIndex.put(R.id.call_app_compat_image_view2, 7);
        viewIdsToIndex.put(R.id.call_app_compat_image_view3, 8);
        viewIdsToIndex.put(R.id.call_linear_layout, 9);
        viewIdsToIndex.put(R.id.call_text_view2, 10);
        viewIdsToIndex.put(R.id.call_image_view2, 11);
        viewIdsToIndex.put(R.id.call_circle_image_view, 12);
        viewIdsToIndex.put(R.id.call_text_view3, 13);
        viewIdsToIndex.put(R.id.call_text_view4, 14);
        viewIdsToIndex.put(R.id.call_frame_layout, 15);
        viewIdsToIndex.put(R.id.call_recycler_view, 16);
        viewIdsToIndex.put(R.id.call_edit_text, 17);
        // Slots 18 and 19 are the two Chronometers, cast as such in the constructor.
        viewIdsToIndex.put(R.id.call_chronometer, 18);
        viewIdsToIndex.put(R.id.call_chronometer2, 19);
        viewIdsToIndex.put(R.id.call_image_view3, 20);
        viewIdsToIndex.put(R.id.call_relative_layout3, 21);
        viewIdsToIndex.put(R.id.call_constraint_layout, 22);
        viewIdsToIndex.put(R.id.call_app_compat_image_view4, 23);
        viewIdsToIndex.put(R.id.call_app_compat_image_view5, 24);
        viewIdsToIndex.put(R.id.call_image_view4, 25);
        viewIdsToIndex.put(R.id.call_image_view5, 26);
        viewIdsToIndex.put(R.id.call_image_view6, 27);
        viewIdsToIndex.put(R.id.call_image_view7, 28);
        viewIdsToIndex.put(R.id.call_image_view8, 29);
        viewIdsToIndex.put(R.id.call_image_view9, 30);
        viewIdsToIndex.put(R.id.call_image_view10, 31);
        viewIdsToIndex.put(R.id.call_relative_layout4, 32);
        viewIdsToIndex.put(R.id.call_app_compat_image_view6, 33);
        viewIdsToIndex.put(R.id.call_app_compat_image_view7, 34);
        viewIdsToIndex.put(R.id.call_app_compat_image_view8, 35);
        viewIdsToIndex.put(R.id.call_linear_layout2, 36);
        viewIdsToIndex.put(R.id.call_linear_layout3, 37);
        viewIdsToIndex.put(R.id.call_constraint_layout2, 38);
        viewIdsToIndex.put(R.id.call_linear_layout4, 39);
        viewIdsToIndex.put(R.id.call_frame_layout2, 40);
        viewIdsToIndex.put(R.id.call_frame_layout3, 41);
        viewIdsToIndex.put(R.id.call_circle_image_view2, 42);
        viewIdsToIndex.put(R.id.call_app_compat_image_view9, 43);
        viewIdsToIndex.put(R.id.call_relative_layout5, 44);
        viewIdsToIndex.put(R.id.call_constraint_layout3, 45);
        viewIdsToIndex.put(R.id.call_text_view5, 46);
        viewIdsToIndex.put(R.id.call_text_view6, 47);
        // Slot 48 is a TextureView, the only one in the layout.
        viewIdsToIndex.put(R.id.call_texture_view, 48);
        viewIdsToIndex.put(R.id.call_app_compat_image_view10, 49);
        viewIdsToIndex.put(R.id.call_circle_image_view3, 50);
        // Slots 51 and 52 are the WebRTC SurfaceViewRenderers that the constructor passes to the
        // base.
        viewIdsToIndex.put(R.id.call_surface_view_renderer, 51);
        viewIdsToIndex.put(R.id.call_surface_view_renderer2, 52);
        viewIdsToIndex.put(R.id.call_image_view11, 53);
    }
}
