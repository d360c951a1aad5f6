/*
 * Maps the wire strings accepted and rejected to enum constants, so a decision can be sent as text
 * and read back as a constant.
 */
package call.online.face.eva_names_ki_josse_mujhe_bahar_rakhna;

public enum AnswerDecision {
    ACCEPTED("accepted"),
    REJECTED("rejected"),
    ;

    private final String value;

    AnswerDecision(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive, so ACCEPTED or any unknown string falls through to
     * REJECTED, and a null value throws NullPointerException.
     */
    public static AnswerDecision fromValue(String value) {
        for (AnswerDecision answerDecision : AnswerDecision.values()) {
            if (value.equals(answerDecision.getValue())) {
                return answerDecision;
            }
        }
        return REJECTED;
    }
}
