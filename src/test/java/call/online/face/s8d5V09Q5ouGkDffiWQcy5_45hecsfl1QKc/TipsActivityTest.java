/*
 * Checks that the tips screen shows the tip chosen by the "counter" extra and hides that tip's
 * tile. Tapping another tile must switch the title and text to that tile's tip and hide it. Tile
 * layoutN stands for tip N - 6: counter 4 hides layout10, and layout14 shows tip 8.
 */
package call.online.face.s8d5V09Q5ouGkDffiWQcy5_45hecsfl1QKc;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TipsActivityTest {

    @Test
    public void showsTheTipOfTheCounterThenEachTappedTile() {
        // Counter 4 selects tip 4 directly, with no tap.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TipsActivity.class).putExtra("counter", 4);
        TipsActivity tips = Robolectric.buildActivity(TipsActivity.class, intent).setup().get();
        assertEquals("Tip 4", tips.titleText.getText().toString());
        assertEquals("Text of tip 4", tips.descriptionText.getText().toString());
        assertEquals(View.GONE, tips.layout10.getVisibility());

        // Tapping layout14 shows tip 8 and hides that tile, while layout7 stays visible.
        tips.layout14.performClick();
        assertEquals("Tip 8", tips.titleText.getText().toString());
        assertEquals("Text of tip 8", tips.descriptionText.getText().toString());
        assertEquals(View.GONE, tips.layout14.getVisibility());
        assertEquals(View.VISIBLE, tips.layout7.getVisibility());
    }
}
