/*
 * Gives the same accepted and rejected mapping as AnswerDecision, and AnswerResponse uses it to
 * read its response field.
 */
package call.online.face.eva_names_ki_josse_mujhe_bahar_rakhna;

public enum AnswerStatus {
    ACCEPTED("accepted"),
    REJECTED("rejected"),
    ;

    private final String value;

    AnswerStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * The match is exact and case-sensitive; unmatched text returns REJECTED, and a null value
     * throws NullPointerException.
     */
    public static AnswerStatus fromValue(String value) {
        for (AnswerStatus answerStatus : AnswerStatus.values()) {
            if (value.equals(answerStatus.getValue())) {
                return answerStatus;
            }
        }
        return REJECTED;
    }
}
