/*
 * Carries one ICE candidate as a media stream tag, a media line index and the candidate line, read
 * from or written to JSON under those keys. The fields are final and set only by the constructor,
 * and AnswerResponse reads one from its candidate key.
 */
package call.online.face.eva_names_ki_josse_mujhe_bahar_rakhna;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;

public class IceCandidate implements Serializable {

    @SerializedName("sdpMid")
    private final String sdpMid;

    /**
     * Because this is an int, Gson always writes it, even when it is zero, whereas a null string
     * field is left out of the output.
     */
    @SerializedName("sdpMLineIndex")
    private final int sdpMLineIndex;

    @SerializedName("candidate")
    private final String candidate;

    public IceCandidate(String sdpMid, int sdpMLineIndex, String candidate) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.candidate = candidate;
    }

    public String getCandidate() {
        return candidate;
    }

    public int getSdpMLineIndex() {
        return sdpMLineIndex;
    }

    public String getSdpMid() {
        return sdpMid;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

}
