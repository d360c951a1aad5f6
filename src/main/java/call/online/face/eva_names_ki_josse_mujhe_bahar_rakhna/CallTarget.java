/*
 * Wraps the id of the party being called, serialized under the JSON key id, with create as a
 * one-step factory that sets it.
 */
package call.online.face.eva_names_ki_josse_mujhe_bahar_rakhna;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;

public class CallTarget implements Serializable {

    @SerializedName("id")
    public String targetId;

    public static CallTarget create(String target) {
        CallTarget callTarget = new CallTarget();
        callTarget.setTargetId(target);
        return callTarget;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    /**
     * Uses the same id key as CallSession, so a CallTarget and a CallSession with equal ids
     * serialize to identical JSON, such as {"id":"u1"} for both.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
