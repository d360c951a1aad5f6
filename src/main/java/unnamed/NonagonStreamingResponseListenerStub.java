/*
 * Binder stub that unpacks incoming listener transactions and forwards each payload to the
 * matching abstract callback.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class NonagonStreamingResponseListenerStub extends BaseBinderStub implements NonagonStreamingResponseListener {
    public NonagonStreamingResponseListenerStub() {
        super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 carries a file descriptor and code 2 a response parcel. Any other code returns
        // false, leaving the transaction unhandled.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            ResponseParcel response = ParcelHelper.readParcelable(data, ResponseParcel.CREATOR);
            // Rejects any data left over after the single expected parcelable.
            ParcelHelper.enforceNoDataAvail(data);
            onResponseParcel(response);
        } else {
            ParcelFileDescriptor descriptor = ParcelHelper.readParcelable(data, ParcelFileDescriptor.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onFileDescriptor(descriptor);
        }
        // On a handled code, a no-exception header is written to the reply before returning true.
        reply.writeNoException();
        return true;
    }
}
