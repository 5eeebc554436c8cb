/*
 * Checks that the start screen hands over to the main screen once its ad flow settles, whether it
 * stays in front or is paused and resumed before the main looper runs.
 */
package info.obmeza.dev.mylocation.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartAppActivityTest {

    @Test
    public void failedAdOpensMainScreen() {
        StartAppActivity activity = Robolectric.buildActivity(StartAppActivity.class).setup().get();
        // Idling runs the callbacks queued during setup, after which the main screen must have
        // been started and this screen be finishing.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MenuMainMapActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** Left before the ad answers, the start screen opens the main screen once, on return. */
    @Test
    public void pausedStartOpensMainScreenOnceOnResume() {
        // Paused before the looper is idled, so the queued callbacks run while the screen is in
        // the background.
        ActivityController<StartAppActivity> c = Robolectric.buildActivity(StartAppActivity.class).create().start().resume().pause();
        shadowOf(Looper.getMainLooper()).idle();
        c.resume();
        ShadowActivity s = shadowOf(c.get());
        assertNotNull(s.getNextStartedActivity());
        // getNextStartedActivity consumes what it returns, so the null second call proves exactly
        // one start.
        assertNull(s.getNextStartedActivity());
    }
}
