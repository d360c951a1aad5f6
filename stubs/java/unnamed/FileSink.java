// Stand-in for the services runtime's result sink for an opened file.
package unnamed;

import android.os.ParcelFileDescriptor;

public interface FileSink {
    void setResult(ParcelFileDescriptor descriptor);
}
