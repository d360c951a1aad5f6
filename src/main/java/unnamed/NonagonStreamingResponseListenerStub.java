package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class NonagonStreamingResponseListenerStub extends BinderStub implements NonagonStreamingResponseListener {
    public NonagonStreamingResponseListenerStub() {
        super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    /**
     * Code 1 carries a file descriptor and code 2 a response parcel. Any other code returns false
     * and leaves the reply untouched.
     */
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            ResponseParcel response = (ResponseParcel) ParcelUtils.readParcelable(parcel, ResponseParcel.CREATOR);
            ParcelUtils.finishReading(parcel);
            onResponseParcel(response);
        } else {
            ParcelFileDescriptor descriptor = (ParcelFileDescriptor) ParcelUtils.readParcelable(parcel, ParcelFileDescriptor.CREATOR);
            ParcelUtils.finishReading(parcel);
            onFileDescriptor(descriptor);
        }
        // The reply header is written only after the callback has returned.
        parcel2.writeNoException();
        return true;
    }
}
