/*
 * Copies six R.color values and two R.layout values under the ad code's names; loadingDialogLayout
 * is the same resource as DialogLayouts.loadingLayout, so the two compare equal.
 */
package unnamed;

import interesting.sci.facts.R;

/** The promo tab colours and the ad dialog layouts under the names the ad code uses. */
public final class ColorResourceIds {
    public static final int quizColor = R.color.ad1_quiz;
    public static final int gameColor = R.color.ad1_game;
    public static final int qurekaColor = R.color.ad1_qureka;
    public static final int predchampColor = R.color.ad1_predchamp;
    public static final int quizzopColor = R.color.ad1_quizzop;
    public static final int gamezopColor = R.color.ad1_gamezop;
    public static final int loadingDialogLayout = R.layout.ad1_loading_dialog;
    public static final int waitingDialogLayout = R.layout.ad1_waiting_dialog;
}
