// Stand-in for the ads SDK's overlay launcher: starts the ad overlay activity; the info waits in-process under the id the intent carries.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class OverlayActivityStarter {
    public static final String OVERLAY_ACTIVITY = "com.google.android.gms.ads.AdActivity";
    public static final String EXTRA_OVERLAY_ID = "overlay_id";
    private static final Map<Integer, AdOverlayInfoParcel> PENDING = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    public static void start(Context context, AdOverlayInfoParcel info, boolean allowNewTask) {
        int id = NEXT_ID.incrementAndGet();
        PENDING.put(id, info);
        Intent intent = new Intent().setClassName(context, OVERLAY_ACTIVITY).putExtra(EXTRA_OVERLAY_ID, id);
        if (allowNewTask && !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static AdOverlayInfoParcel takeInfo(Intent intent) {
        return PENDING.remove(intent.getIntExtra(EXTRA_OVERLAY_ID, 0));
    }
}
