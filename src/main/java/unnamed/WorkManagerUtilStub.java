package unnamed;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Receiving side of the IWorkManagerUtil binder interface, which maps transaction codes to the
 * abstract work methods.
 */
public abstract class WorkManagerUtilStub extends BaseBinderStub implements WorkManagerUtilService {
    public WorkManagerUtilStub() {
        super("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        boolean scheduled;
        // Code 1 schedules work and replies with a boolean; code 2 performs work with no reply
        // value; other codes are left unhandled.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(parcel);
            performWork(wrapper);
            parcel2.writeNoException();
        } else {
            // The arguments are read in this fixed order (binder, string, string), which must
            // match the order the caller wrote them.
            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            ParcelHelper.enforceNoDataAvail(parcel);
            scheduled = scheduleWork(wrapper, readString, readString2);
            parcel2.writeNoException();
            ParcelHelper.writeBoolean(parcel2, scheduled);
        }
        return true;
    }
}
