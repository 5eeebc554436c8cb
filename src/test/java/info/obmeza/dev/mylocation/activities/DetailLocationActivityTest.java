/*
 * Opens the route detail screen under Robolectric with route JSON built from string templates,
 * then checks the five texts it shows and what its steps button starts. Each test wraps legs into
 * one route, passes it as the KEY_OBJECT extra and reads the fields back in a fixed order.
 */
package info.obmeza.dev.mylocation.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import info.obmeza.dev.mylocation.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailLocationActivityTest {
    private static final String STEP = "{'html_instructions':'Go','distance':{'text':'1 km'},'duration':{'text':'2 mins'},'travel_mode':'%s'}";
    /**
     * Leg template: start address, distance text, then a trailing fragment that is empty for a
     * stepless leg or a comma-led steps array.
     */
    private static final String LEG = "{'start_address':'%s','end_address':'B St','distance':{'text':'%s'},'duration':{'text':'9 mins'}%s}";
    /**
     * Three steps ending in WALKING, so the expected mode is the last step's.
     */
    private static final String ONE = String.format(LEG, "A St", "3 km", ",'steps':[" + String.format(STEP, "DRIVING") + ","
            + String.format(STEP, "DRIVING") + "," + String.format(STEP, "WALKING") + "]");

    private static DetailLocationActivity open(Intent i) {
        return Robolectric.buildActivity(DetailLocationActivity.class, i).setup().get();
    }

    private static Intent intent(String legs) {
        return new Intent().putExtra("KEY_OBJECT", "{'routes':[{'legs':[" + legs + "]}]}");
    }

    private static String text(DetailLocationActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static List<String> texts(DetailLocationActivity a) {
        // Fixed order: start, end, distance, duration, mode; every expected list below follows it.
        return List.of(text(a, R.id.tv_start_address), text(a, R.id.tv_end_address), text(a, R.id.tv_distance),
                text(a, R.id.tv_duration), text(a, R.id.tv_travel_mode));
    }

    /** Shows the leg and the last step's mode; the button opens the steps list with three rows. */
    @Test
    public void showsLegAndOpensSteps() {
        DetailLocationActivity a = open(intent(ONE));
        assertEquals(List.of("A St", "B St", "3 km", "9 mins", "WALKING"), texts(a));
        a.findViewById(R.id.btn_go_steps).performClick();
        // The click's intent goes unchanged to the steps screen, which must show one row per step,
        // three here.
        Intent next = shadowOf(a).getNextStartedActivity();
        GoStepsActivity g = Robolectric.buildActivity(GoStepsActivity.class, next).setup().get();
        assertEquals(3, ((RecyclerView) g.findViewById(R.id.recycler_view)).getChildCount());
    }

    /** With several legs the last is shown, and END_ADDRESS replaces its end address. */
    @Test
    public void lastLegAndEndAddressExtra() {
        // The added leg C St has no steps, yet WALKING is still expected, carried over from the
        // first leg's last step.
        DetailLocationActivity a = open(intent(ONE + "," + String.format(LEG, "C St", "5 km", ""))
                .putExtra("END_ADDRESS", "Home"));
        assertEquals(List.of("C St", "Home", "5 km", "9 mins", "WALKING"), texts(a));
    }

    /** A stepless leg without END_ADDRESS shows no mode and its button starts nothing; bad JSON or no extras keep defaults. */
    @Test
    public void steplessLegBadJsonAndNoExtras() {
        DetailLocationActivity a = open(intent(String.format(LEG, "A St", "3 km", "")));
        assertEquals(List.of("A St", "B St", "3 km", "9 mins", ""), texts(a));
        a.findViewById(R.id.btn_go_steps).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        List<String> empty = List.of("", "", "", "", "");
        // '{routes' does not parse and the last Intent has no KEY_OBJECT; both leave every field
        // empty.
        assertEquals(empty, texts(open(new Intent().putExtra("KEY_OBJECT", "{routes"))));
        assertEquals(empty, texts(open(new Intent())));
    }
}
