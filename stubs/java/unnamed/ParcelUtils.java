// Stand-in for the ads SDK's other parcel helper name: the same helpers, finishReading = enforceNoDataAvail.
package unnamed;

import android.os.Parcel;

public final class ParcelUtils extends ParcelHelper {
    public static void finishReading(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }
}
