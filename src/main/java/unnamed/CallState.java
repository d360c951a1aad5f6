/*
 * Each constant pairs with the wire id it is matched by; fromId maps an incoming message id back
 * to its constant.
 */
package unnamed;

/**
 * The call-signalling message ids (a message's "id"), and the call state the screens share.
 */
public enum CallState {
    INCOMING_CALL("incomingCall"),
    CALL_RESPONSE("callResponse"),
    START_COMMUNICATION("startCommunication"),
    STOP_COMMUNICATION("stopCommunication"),
    ICE_CANDIDATE("iceCandidate"),
    ;

    /** The socket id the server gave this user; call messages for another id are ignored. */
    public static String socketId = "";
    /**
     * These ints start at 0, like any static int field.
     */
    public static int connectionStatus;
    public static int callState;
    /** 1 when a call has ended and the room must connect its socket again. */
    public static int reconnectPending;
    public static String sourceTag;

    private final String id;

    CallState(String id) {
        this.id = id;
    }

    /** The state with this id, or null for an id that names none. */
    public static CallState fromId(String id) {
        for (CallState state : values()) {
            // Calling equals on the stored id rather than the argument lets a null id fall through
            // to the null result.
            if (state.id.equals(id)) {
                return state;
            }
        }
        return null;
    }
}
