package unnamed;

import android.os.ParcelFileDescriptor;

/** Callback that passes a received {@link ParcelFileDescriptor} on to a {@link FileSink}. */
public final class ParcelFileDescriptorCallback extends AbstractFileCallback {

    public final FileSink callback;

    public ParcelFileDescriptorCallback(CallbackContext callbacks, FileSink fileOpenedCallback) {
        callback = fileOpenedCallback;
    }

    @Override
    public final void onDescriptor(ParcelFileDescriptor descriptor) {
        callback.setResult(descriptor);
    }
}
