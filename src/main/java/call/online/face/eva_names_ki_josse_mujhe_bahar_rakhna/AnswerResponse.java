/*
 * Models a call answer message that Gson decodes from JSON keys such as response, sdpAnswer and
 * candidate, while the inherited id key supplies the session id. getCallState passes that id to
 * CallState.fromId, and getAnswerStatus turns the response text into an AnswerStatus.
 */
package call.online.face.eva_names_ki_josse_mujhe_bahar_rakhna;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;

import unnamed.CallState;

public class AnswerResponse extends CallSession implements Serializable {

    public CallState getCallState() {
        return CallState.fromId(getSessionId());
    }

    /**
     * A message without a response key leaves the field null, which makes fromValue throw; any
     * other unmatched text yields REJECTED.
     */
    public AnswerStatus getAnswerStatus() {
        return AnswerStatus.fromValue(getResponse());
    }

    @SerializedName("response")
    private String response; //  accepted | rejected

    @SerializedName("success")
    private boolean success;

    @SerializedName("from")
    private String from;

    @SerializedName("message")
    private String message;

    @SerializedName("candidate")
    private IceCandidate iceCandidate;

    @SerializedName("sdpAnswer")
    private String sdpAnswer;


    public String getFrom() {
        return from;
    }

    public String getMessage() {
        return message;
    }

    public String getSdpAnswer() {
        return sdpAnswer;
    }

    public String getResponse() {
        return response;
    }

    public IceCandidate getIceCandidate() {
        return iceCandidate;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * The output includes the inherited session id under id alongside this class's fields, each
     * named by its serialized key.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
