/*
 * Parcelable wrapper around an Android Bundle that offers typed getters, key iteration and
 * safe-parcel writing. The getters read the wrapped bundle directly. toBundle and writeToParcel
 * work on a shallow copy, so the parcel's field 2 is written from a fresh Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Iterator;

public final class DataBundle extends AbstractSafeParcelable implements Iterable<String> {
    public static final Parcelable.Creator<DataBundle> CREATOR = new BundleCreator();
    public final Bundle bundle;

    public DataBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public static Bundle unwrapBundle(DataBundle dataBundle) {
        return dataBundle.bundle;
    }

    public final int size() {
        return bundle.size();
    }

    public final Bundle toBundle() {
        // The copy constructor copies the mappings but not the values they point to, so callers
        // can add or remove keys without changing this wrapper.
        return new Bundle(bundle);
    }

    public final Double getDouble(String key) {
        // Boxes Bundle.getDouble, which yields 0.0 for a missing or mistyped key, so this never
        // returns null.
        return bundle.getDouble(key);
    }

    public final Long getLong(String key) {
        // Same as getDouble: a missing key gives 0L, never null.
        return bundle.getLong(key);
    }

    public final Object getObject(String key) {
        return bundle.get(key);
    }

    public final String getString(String key) {
        return bundle.getString(key);
    }

    @Override
    public final Iterator<String> iterator() {
        return new BundleIterator(this);
    }

    @Override
    public final String toString() {
        return bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The offset returned here must be passed to finishObjectHeader so the header's length
        // covers field 2.
        int size = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBundle(dest, 2, toBundle(), false);
        SafeParcelWriter.finishObjectHeader(dest, size);
    }
}
