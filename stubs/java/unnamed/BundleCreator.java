// Stand-in for the services runtime's generated creator: reads the safe-parcel object written by DataBundle (bundle in field 2).
package unnamed;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleCreator implements Parcelable.Creator<DataBundle> {
    @Override
    public DataBundle createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        if ((header & 0xFFFF) != ParcelWriter.OBJECT_HEADER) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = readSize(parcel, header);
        end += parcel.dataPosition();
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            int size = readSize(parcel, fieldHeader);
            int start = parcel.dataPosition();
            if ((fieldHeader & 0xFFFF) == 2 && size > 0) {
                bundle = parcel.readBundle(BundleCreator.class.getClassLoader());
            }
            parcel.setDataPosition(start + size);
        }
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
        return new DataBundle(bundle);
    }

    private static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    @Override
    public DataBundle[] newArray(int size) {
        return new DataBundle[size];
    }
}
