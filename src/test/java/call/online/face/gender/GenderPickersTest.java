/*
 * Runs the two gender picker screens under Robolectric and checks the result contract that the
 * main screen relies on. Tapping a tile sets the picker's gender field. Save finishes with
 * RESULT_OK and stores that picker's flag. Back finishes with RESULT_CANCELED and stores nothing.
 * The flags are read through a fresh CallManager on the test application, so a picker must persist
 * them, not only hold them in the activity.
 */
package call.online.face.gender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import interesting.sci.facts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CallManager;

/** Both gender pickers: Save returns OK with its flag stored, Back returns CANCELED. */
@RunWith(RobolectricTestRunner.class)
public class GenderPickersTest {

    /**
     * A new CallManager per call, so the check reads what the picker stored rather than state held
     * by one instance.
     */
    private static CallManager session() {
        return new CallManager(RuntimeEnvironment.getApplication());
    }

    @Test
    public void genderPickerSavesItsFlagAndReturnsOk() {
        GenderSelectActivity picker = Robolectric.setupActivity(GenderSelectActivity.class);
        picker.femaleImage.performClick();
        // Female maps to 1 in this picker; the profile picker below maps male to 0.
        assertEquals(1, picker.gender);
        // The selected image must be created from that drawable resource; Robolectric compares
        // resource ids, not pixels.
        assertEquals(R.drawable.jcgqi2o4irtfkwmkp1rkohsv028ubo2qrd9, shadowOf(picker.femaleSelectImage.getDrawable()).getCreatedFromResId());
        picker.saveButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
        assertTrue(session().isGenderSelected());
    }

    @Test
    public void profilePickerSavesItsFlagAndReturnsOk() {
        // Same simple name in another package, so the profile picker is fully qualified to tell it
        // apart from the imported gender picker.
        call.online.face.splash.GenderSelectActivity picker = Robolectric.setupActivity(call.online.face.splash.GenderSelectActivity.class);
        picker.maleSelectedIcon.performClick();
        assertEquals(0, picker.gender);
        // Saving with the male tile picked must still count as a saved profile; the flag does not
        // depend on which gender was chosen.
        picker.saveButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(session().isProfileSaved());
    }

    @Test
    public void backReturnsCanceledAndSavesNothing() {
        Activity[] pickers = {Robolectric.setupActivity(GenderSelectActivity.class),
                Robolectric.setupActivity(call.online.face.splash.GenderSelectActivity.class)};
        for (Activity picker : pickers) {
            picker.onBackPressed();
            assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
            assertTrue(picker.isFinishing());
        }
        // Checked only after both screens were backed out, so neither back path may set either
        // flag.
        assertFalse(session().isGenderSelected());
        assertFalse(session().isProfileSaved());
    }
}
