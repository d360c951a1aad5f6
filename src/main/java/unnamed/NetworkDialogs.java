package unnamed;

import android.content.Context;

/**
 * The no-connection dialog under the name the main screen uses.
 */
public class NetworkDialogs {

    public static class Builder extends DialogHelper.DialogBuilder {
        public Builder(Context context) {
            super(context);
        }
    }
}
