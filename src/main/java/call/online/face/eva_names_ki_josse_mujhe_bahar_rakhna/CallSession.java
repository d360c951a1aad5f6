/*
 * Wraps a single session id serialized under the JSON key id; create builds one from an id, and
 * AnswerResponse extends this class so its replies carry the same key.
 */
package call.online.face.eva_names_ki_josse_mujhe_bahar_rakhna;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;

public class CallSession implements Serializable {

    @SerializedName("id")
    public String sessionId;

    public static CallSession create(String id) {
        CallSession callSession = new CallSession();
        callSession.setSessionId(id);
        return callSession;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Builds a new Gson on each call and gives, for example, {"id":"abc"}; a null id gives {}
     * because Gson omits nulls by default.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
