/*
 * Holds typed references to the views of one inflated layout, so callers reach each view as a
 * field instead of looking it up by ID. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal, which creates the concrete binding and its views. The
 * constructor only stores those references and hands the root view and binding component to the
 * base class. Every field is final, so one instance keeps referring to the same view objects for
 * its whole life.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.webrtc.SurfaceViewRenderer;

public abstract class CallScreenBinding extends ViewDataBinding {
    /**
     * The NonNull annotations on these fields are a contract for callers; the constructor checks
     * nothing, so whoever creates the binding must pass a real view for every parameter.
     */
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final TextView textView;
    /**
     * Third-party animated loading indicator; the binding only holds it, and starting or stopping
     * its animation is left to callers.
     */
    @NonNull
    public final AVLoadingIndicatorView loadingIndicator;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final AppCompatImageView appCompatImageView;
    @NonNull
    public final AppCompatImageView appCompatImageView2;
    @NonNull
    public final AppCompatImageView appCompatImageView3;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final CircleImageView circleImageView;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Scrolling list view; it shows items only once an adapter has been set on it.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText editText;
    /**
     * Two separate Chronometer views; each counts elapsed time from its own base time, and only
     * between its own start and stop calls.
     */
    @NonNull
    public final Chronometer chronometer;
    @NonNull
    public final Chronometer chronometer2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final RelativeLayout relativeLayout3;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final AppCompatImageView appCompatImageView4;
    @NonNull
    public final AppCompatImageView appCompatImageView5;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final RelativeLayout relativeLayout4;
    @NonNull
    public final AppCompatImageView appCompatImageView6;
    @NonNull
    public final AppCompatImageView appCompatImageView7;
    @NonNull
    public final AppCompatImageView appCompatImageView8;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final FrameLayout frameLayout2;
    @NonNull
    public final FrameLayout frameLayout3;
    @NonNull
    public final CircleImageView circleImageView2;
    @NonNull
    public final AppCompatImageView appCompatImageView9;
    @NonNull
    public final RelativeLayout relativeLayout5;
    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    /**
     * A TextureView draws into a SurfaceTexture that is usable only after the view is attached and
     * its surface becomes available.
     */
    @NonNull
    public final TextureView textureView;
    @NonNull
    public final AppCompatImageView appCompatImageView10;
    @NonNull
    public final CircleImageView circleImageView3;
    /**
     * WebRTC SurfaceViewRenderer views draw video frames; each must be initialised with an EGL
     * context before it renders and released when no longer needed.
     */
    @NonNull
    public final SurfaceViewRenderer surfaceViewRenderer;
    @NonNull
    public final SurfaceViewRenderer surfaceViewRenderer2;
    @NonNull
    public final ImageView imageView11;

    /**
     * Stores the given views in parameter order; many parameters share a type, so callers must
     * pass them in exactly this order, because a swap would still compile but bind the wrong view
     * to a field.
     */
    public CallScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, AVLoadingIndicatorView loadingIndicator, ImageView imageView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, LinearLayout linearLayout, TextView textView2, ImageView imageView2, CircleImageView circleImageView, TextView textView3, TextView textView4, FrameLayout frameLayout, RecyclerView recyclerView, EditText editText, Chronometer chronometer, Chronometer chronometer2, ImageView imageView3, RelativeLayout relativeLayout3, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10, RelativeLayout relativeLayout4, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView8, LinearLayout linearLayout2, LinearLayout linearLayout3, ConstraintLayout constraintLayout2, LinearLayout linearLayout4, FrameLayout frameLayout2, FrameLayout frameLayout3, CircleImageView circleImageView2, AppCompatImageView appCompatImageView9, RelativeLayout relativeLayout5, ConstraintLayout constraintLayout3, TextView textView5, TextView textView6, TextureView textureView, AppCompatImageView appCompatImageView10, CircleImageView circleImageView3, SurfaceViewRenderer surfaceViewRenderer, SurfaceViewRenderer surfaceViewRenderer2, ImageView imageView11) {
        // The base class receives the binding component, the root view and the local field count
        // unchanged, and keeps the root and the tracking of observed values.
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.relativeLayout2 = relativeLayout2;
        this.textView = textView;
        this.loadingIndicator = loadingIndicator;
        this.imageView = imageView;
        this.appCompatImageView = appCompatImageView;
        this.appCompatImageView2 = appCompatImageView2;
        this.appCompatImageView3 = appCompatImageView3;
        this.linearLayout = linearLayout;
        this.textView2 = textView2;
        this.imageView2 = imageView2;
        this.circleImageView = circleImageView;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.editText = editText;
        this.chronometer = chronometer;
        this.chronometer2 = chronometer2;
        this.imageView3 = imageView3;
        this.relativeLayout3 = relativeLayout3;
        this.constraintLayout = constraintLayout;
        this.appCompatImageView4 = appCompatImageView4;
        this.appCompatImageView5 = appCompatImageView5;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.relativeLayout4 = relativeLayout4;
        this.appCompatImageView6 = appCompatImageView6;
        this.appCompatImageView7 = appCompatImageView7;
        this.appCompatImageView8 = appCompatImageView8;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.constraintLayout2 = constraintLayout2;
        this.linearLayout4 = linearLayout4;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.circleImageView2 = circleImageView2;
        this.appCompatImageView9 = appCompatImageView9;
        this.relativeLayout5 = relativeLayout5;
        this.constraintLayout3 = constraintLayout3;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textureView = textureView;
        this.appCompatImageView10 = appCompatImageView10;
        this.circleImageView3 = circleImageView3;
        this.surfaceViewRenderer = surfaceViewRenderer;
        this.surfaceViewRenderer2 = surfaceViewRenderer2;
        this.imageView11 = imageView11;
    }

    /**
     * Inflates without a parent view, using whatever DataBindingComponent DataBindingUtil
     * currently holds as its default; that default may be null when none was set.
     */
    @NonNull
    public static CallScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component instead of the default one; the Deprecated marker makes
     * the compiler warn at each call site.
     */
    @Deprecated
    @NonNull
    public static CallScreenBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflates with a null parent and attachToParent false, so the root is not added to any
        // view group and the layout_ attributes on its root element have no parent to apply them;
        // callers must attach getRoot() themselves. The cast holds only when the layout resource
        // is bound to this class, otherwise it throws ClassCastException.
        return (CallScreenBinding) ViewDataBinding.inflateInternal(inflater, interesting.sci.facts.R.layout.w1kf6la53_jldunek930cr2qnda8f3k6xp, null, false, component);
    }
}
