// Stand-in for the ads SDK's streamed ad response parcel: carries the response body.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseParcel implements Parcelable {
    public static final Parcelable.Creator<ResponseParcel> CREATOR = new Parcelable.Creator<ResponseParcel>() {
        @Override
        public ResponseParcel createFromParcel(Parcel source) {
            return new ResponseParcel(source.readString());
        }

        @Override
        public ResponseParcel[] newArray(int size) {
            return new ResponseParcel[size];
        }
    };
    public final String body;

    public ResponseParcel(String body) {
        this.body = body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(body);
    }
}
