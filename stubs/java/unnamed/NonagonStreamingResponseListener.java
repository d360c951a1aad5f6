// Stand-in for the ads SDK's streaming response listener binder interface.
package unnamed;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

public interface NonagonStreamingResponseListener extends IInterface {
    void onResponseParcel(ResponseParcel response);

    void onFileDescriptor(ParcelFileDescriptor descriptor);
}
