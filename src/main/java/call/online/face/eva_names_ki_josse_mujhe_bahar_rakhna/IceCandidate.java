package call.online.face.eva_names_ki_josse_mujhe_bahar_rakhna;

import java.io.Serializable;

import unnamed.or8;
import unnamed.tq8;

/**
 * Immutable once built: every field is final, so a changed candidate needs a new instance.
 */
public class IceCandidate implements Serializable {

    @or8("sdpMid")
    private final String sdpMid;

    @or8("sdpMLineIndex")
    private final int sdpMLineIndex;

    @or8("candidate")
    private final String candidate;

    /**
     * No argument is checked; a null sdpMid or candidate is stored as given.
     */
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
        return new tq8().r(this);
    }

}
