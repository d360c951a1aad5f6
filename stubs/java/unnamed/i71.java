// Stand-in for the services runtime's safe-parcelable base (obfuscated i71): a Parcelable with no special contents.
package unnamed;

import android.os.Parcelable;

public abstract class i71 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
