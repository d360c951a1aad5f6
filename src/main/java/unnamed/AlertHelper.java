package unnamed;

import android.content.Context;

/**
 * The no-connection dialog under the name the online room uses.
 */
public class AlertHelper {

    public static class Builder extends DialogHelper.DialogBuilder {
        public Builder(Context context) {
            super(context);
        }
    }
}
