/*
 * Holds two strings and lets them travel in a Bundle or Intent through Parcelable. The parcel
 * constructor reads first then second, matching the order writeToParcel writes them, and CREATOR
 * is the entry point Android uses to rebuild instances. The Keep annotation stops code shrinking
 * from removing or renaming the class.
 */
package call.online.face.pair;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class StringPair implements Parcelable {
    public String first;
    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Reads must follow writeToParcel's order exactly; swapping them would exchange the two
     * values. Null strings come back as null.
     */
    public StringPair(Parcel in) {
        first = in.readString();
        second = in.readString();
    }

    public static final Creator<StringPair> CREATOR = new Creator<StringPair>() {
        @Override
        public StringPair createFromParcel(Parcel in) {
            return new StringPair(in);
        }

        @Override
        public StringPair[] newArray(int size) {
            return new StringPair[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public String getSecond(){
        return second;
    }
    public String getFirst(){
        return first;
    }
    public void setSecond(String msg){
        second = msg;
    }
    public void setFirst(String msg){
        first = msg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first);
        dest.writeString(second);
    }
}
