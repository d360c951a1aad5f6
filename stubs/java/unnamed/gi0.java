// Stand-in for the Google Mobile Ads SDK under its obfuscated name: a banner view (AdView), with
// b = loadAd. A load reports loaded (l) at once on the main thread to the listener set by then.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class gi0 extends FrameLayout {
    private String adUnitId;
    private ai0 adListener;

    public gi0(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(ei0 adSize) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (adSize.width * density));
        setMinimumHeight((int) (adSize.height * density));
    }

    public void setAdListener(ai0 adListener) {
        this.adListener = adListener;
    }

    public void b(di0 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.l();
        });
    }
}
