// Stand-in for the services runtime's file descriptor callback base.
package unnamed;

import android.os.ParcelFileDescriptor;

public abstract class AbstractFileCallback {
    public abstract void onDescriptor(ParcelFileDescriptor descriptor);
}
