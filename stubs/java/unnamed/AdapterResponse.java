// Stand-in for the ads SDK's adapter response info parcel: adapter class name and latency.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdapterResponse implements Parcelable {
    public static final Parcelable.Creator<AdapterResponse> CREATOR = new Parcelable.Creator<AdapterResponse>() {
        @Override
        public AdapterResponse createFromParcel(Parcel source) {
            return new AdapterResponse(source.readString(), source.readLong());
        }

        @Override
        public AdapterResponse[] newArray(int size) {
            return new AdapterResponse[size];
        }
    };
    public final String adapterClassName;
    public final long latencyMillis;

    public AdapterResponse(String adapterClassName, long latencyMillis) {
        this.adapterClassName = adapterClassName;
        this.latencyMillis = latencyMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adapterClassName);
        dest.writeLong(latencyMillis);
    }
}
