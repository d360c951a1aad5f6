package unnamed;

import com.android.volley.Response;

/** The code's names for Volley's Response.Listener and Response.ErrorListener. */
public class ResponseCallbacks {

    public interface SuccessListener<T> extends Response.Listener<T> {
    }

    public interface ErrorListener extends Response.ErrorListener {
    }
}
