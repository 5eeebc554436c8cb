/*
 * Opens the steps screen with two steps passed as the STEPS extra and checks the rows it lists and
 * that Back and Up both finish it.
 */
package info.obmeza.dev.mylocation.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import info.obmeza.dev.mylocation.R;
import info.obmeza.dev.mylocation.entity.NStep;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class GoStepsActivityTest {

    private static GoStepsActivity open() {
        ArrayList<NStep> steps = new ArrayList<>();
        // The first instruction carries bold markup so the row check can show it rendered as plain
        // text.
        for (String h : new String[] {"Turn <b>left</b>", "Go"}) {
            NStep s = new NStep();
            s.setHtml_instructions(h);
            s.setDistance("1 km");
            s.setDuration("2 mins");
            steps.add(s);
        }
        return Robolectric.buildActivity(GoStepsActivity.class, new Intent().putExtra("STEPS", steps)).setup().get();
    }

    /** Each step is a row with its instruction as text, distance and duration. */
    @Test
    public void listsSteps() {
        ViewGroup list = open().findViewById(R.id.recycler_view);
        assertEquals(2, list.getChildCount());
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        String[] shown = new String[3];
        for (int i = 0; i < 3; i++) {
            // Row children are read by position: instruction, distance, duration.
            shown[i] = ((TextView) row.getChildAt(i)).getText().toString();
        }
        // The tags are gone from the shown text: "Turn <b>left</b>" appears as "Turn left".
        assertEquals("Turn left|1 km|2 mins", String.join("|", shown));
    }

    /** Back and Up close the screen at once while no interstitial has loaded. */
    @Test
    public void backAndUpClose() {
        GoStepsActivity a = open();
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // A fresh screen is opened for Up, since the first one is already finishing.
        GoStepsActivity b = open();
        b.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(b.isFinishing());
    }
}
