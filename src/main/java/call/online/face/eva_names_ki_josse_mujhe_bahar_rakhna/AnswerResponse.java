package call.online.face.eva_names_ki_josse_mujhe_bahar_rakhna;

import java.io.Serializable;

import unnamed.or8;
import unnamed.tq8;

/**
 * Adds answer fields to the inherited session id; the call state comes from that id, not from
 * response.
 */
public class AnswerResponse extends CallSession implements Serializable {

    public CallState getCallState() {
        return CallState.fromId(getSessionId());
    }

    /**
     * response must be non-null here, since fromValue calls equals on it; any unrecognised text
     * maps to REJECTED.
     */
    public AnswerStatus getAnswerStatus() {
        return AnswerStatus.fromValue(getResponse());
    }

    @or8("response")
    private String response; //  accepted | rejected

    @or8("success")
    private boolean success;

    @or8("from")
    private String from;

    @or8("message")
    private String message;

    @or8("candidate")
    private IceCandidate iceCandidate;

    @or8("sdpAnswer")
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

    @Override
    public String toString() {
        return new tq8().r(this);
    }
}
