/*
 * Client-side binder proxy for the IResponseInfo interface. Each getter sends an empty request
 * with its transaction code, reads the reply and recycles the reply parcel before returning.
 * Parcelable results use ParcelHelper.readParcelable with the matching CREATOR, strings use
 * readString, and the adapter list uses createTypedArrayList. The codes run from 1 (response id)
 * to 6 (adapter class name) and must match the service's numbering.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class ResponseInfoProxy extends BaseBinderProxy implements ResponseInfoApi {
    public ResponseInfoProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    @Override
    public final Bundle getExtras() {
        // The Bundle is read before recycle, since the parcel must not be used once it has been
        // returned to the pool.
        Parcel parcel = transactAndRead(5, obtainRequest());
        Bundle bundle = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
        parcel.recycle();
        return bundle;
    }

    @Override
    public final AdapterResponse getAdInfo() {
        Parcel parcel = transactAndRead(4, obtainRequest());
        AdapterResponse response = ParcelHelper.readParcelable(parcel, AdapterResponse.CREATOR);
        parcel.recycle();
        return response;
    }

    @Override
    public final String getAdapterClassName() {
        Parcel parcel = transactAndRead(6, obtainRequest());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final String getResponseId() {
        Parcel parcel = transactAndRead(1, obtainRequest());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final String getMediationClassName() {
        Parcel parcel = transactAndRead(2, obtainRequest());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final List getAdapterResponses() {
        Parcel parcel = transactAndRead(3, obtainRequest());
        ArrayList createTypedArrayList = parcel.createTypedArrayList(AdapterResponse.CREATOR);
        parcel.recycle();
        return createTypedArrayList;
    }
}
