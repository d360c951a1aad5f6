/*
 * Data binding for a native ad layout. mapBindings gathers views into an array of 11 slots, and
 * the constructor casts each slot to its view type before passing them to the base class. A single
 * long flag tracks pending work: markDirty sets it and requests a rebind, and executeBindings
 * clears it without binding any data.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdViewBinding extends ViewDataBindingBase {
    /**
     * With no included layouts, mapBindings resolves only this layout's own views.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each child view id to its slot in the bindings array, from 1 to 10; slot 0 has no entry
     * and is cast to NativeAdView.
     */
    public static final SparseIntArray viewIdsToIndex;
    /**
     * Starts with all bits set, so hasPendingBindings reports pending work before the first executeBindings call.
     */
    public long dirtyFlags = -1L;

    public NativeAdViewBinding(DataBindingComponent bindingComponent, View view) {
        // 11 is the slot count: slot 0 plus the ten ids mapped in the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includedLayouts, viewIdsToIndex));
    }

    public NativeAdViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[10],
                (CardView) bindings[1], (CardView) bindings[8], (ImageView) bindings[2],
                (MediaView) bindings[9], (NativeAdView) bindings[0], (TextView) bindings[4], (RatingBar) bindings[5],
                (TextView) bindings[6], (TextView) bindings[3]);

        // Clears the NativeAdView's tag and tags the root before the first rebind is requested.
        nativeAdView.setTag(null);
        setRootTag(root);

        // dirtyFlags is already -1 here; markDirty sets it to 1, and both values are nonzero, so
        // the binding still reports pending work.
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock that hasPendingBindings reads, so the two never interleave.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, whether it is the initial -1 or the 1 set by
            // markDirty.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag under the lock, then calls requestRebind after the lock is released.
     */
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // Filled once when the class loads, before any constructor passes it to mapBindings.
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(AdViewIds.cv_icon, 1);
        viewIdsToIndex.put(AdViewIds.icon, 2);
        viewIdsToIndex.put(AdViewIds.tv_id_tag, 3);
        viewIdsToIndex.put(AdViewIds.primary, 4);
        viewIdsToIndex.put(AdViewIds.rating_bar, 5);
        viewIdsToIndex.put(AdViewIds.secondary, 6);
        viewIdsToIndex.put(AdViewIds.body, 7);
        viewIdsToIndex.put(AdViewIds.cv_media, 8);
        viewIdsToIndex.put(AdViewIds.media_view, 9);
        viewIdsToIndex.put(AdViewIds.cta, 10);
    }
}
