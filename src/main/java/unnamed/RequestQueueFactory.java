package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** The code's name for Volley.newRequestQueue. */
public class RequestQueueFactory {

    public static RequestQueue create(Context context) {
        return Volley.newRequestQueue(context);
    }
}
