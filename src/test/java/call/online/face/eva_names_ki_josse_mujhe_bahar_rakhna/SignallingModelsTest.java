/*
 * Checks the JSON form of the signalling models. Session, target and ICE candidate objects must
 * print under their wire key names. An answer read with Gson must turn its id into a call state
 * and its response text into an answer status.
 */
package call.online.face.eva_names_ki_josse_mujhe_bahar_rakhna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;

import unnamed.CallState;

public class SignallingModelsTest {

    @Test
    public void modelsSerialiseUnderTheirWireNames() throws Exception {
        // The whole string is compared, so any added field or renamed key in either model fails
        // these two checks.
        assertEquals("{\"id\":\"s1\"}", CallSession.create("s1").toString());
        assertEquals("{\"id\":\"u2\"}", CallTarget.create("u2").toString());
        // The candidate is parsed back through JSONObject, so key order does not matter here, only
        // the three wire names and their values.
        JSONObject candidate = new JSONObject(new IceCandidate("video", 1, "c").toString());
        assertEquals("video", candidate.getString("sdpMid"));
        assertEquals(1, candidate.getInt("sdpMLineIndex"));
        assertEquals("c", candidate.getString("candidate"));
    }

    @Test
    public void answerReadsItsStateFromTheIdAndItsStatusFromTheResponse() {
        AnswerResponse answer = new Gson().fromJson("{\"id\":\"callResponse\",\"response\":\"accepted\","
                + "\"from\":\"u1\",\"candidate\":{\"sdpMid\":\"audio\",\"sdpMLineIndex\":0,\"candidate\":\"c\"}}",
                AnswerResponse.class);
        assertEquals(CallState.CALL_RESPONSE, answer.getCallState());
        assertEquals(AnswerStatus.ACCEPTED, answer.getAnswerStatus());
        assertEquals("audio", answer.getIceCandidate().getSdpMid());
        // Round trip: the answer's toString output must be readable by Gson again with the sender
        // kept.
        assertEquals("u1", new Gson().fromJson(answer.toString(), AnswerResponse.class).getFrom());

        // Matching is exact: "unknown" gives no call state, and "Accepted" with a capital letter
        // is not taken as accepted. Both the status and AnswerDecision.fromValue therefore fall
        // back to REJECTED.
        AnswerResponse other = new Gson().fromJson("{\"id\":\"unknown\",\"response\":\"Accepted\"}", AnswerResponse.class);
        assertNull(other.getCallState());
        assertEquals(AnswerStatus.REJECTED, other.getAnswerStatus());
        assertEquals(AnswerDecision.REJECTED, AnswerDecision.fromValue(other.getResponse()));
    }
}
