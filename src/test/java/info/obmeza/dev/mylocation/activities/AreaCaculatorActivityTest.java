/*
 * Runs AreaCaculatorActivity under Robolectric, setting providers, last known location and the
 * fine location permission before each build, then checks the area text, update listeners,
 * activities started for result and permission requests. Order matters because setup() runs
 * create, start and resume at once, so anything set later is missed by start-up.
 */
package info.obmeza.dev.mylocation.activities;

import static android.location.LocationManager.GPS_PROVIDER;
import static android.location.LocationManager.NETWORK_PROVIDER;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;

import info.obmeza.dev.mylocation.R;
import info.obmeza.dev.mylocation.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AreaCaculatorActivityTest {
    private static final String FINE = "android.permission.ACCESS_FINE_LOCATION";
    /**
     * Expected area text, compared as a string, so a change in the polygon or its formatting
     * breaks every test that uses it.
     */
    private static final String AREA = "1920.887988243826";
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLocationManager lm = shadowOf(app.getSystemService(LocationManager.class));

    /**
     * The network provider is always off, so gps alone decides whether any provider is enabled.
     */
    private AreaCaculatorActivity start(boolean gps) {
        lm.setProviderEnabled(GPS_PROVIDER, gps);
        lm.setProviderEnabled(NETWORK_PROVIDER, false);
        AreaCaculatorActivity a = Robolectric.buildActivity(AreaCaculatorActivity.class).setup().get();
        // Runs work posted to the main looper during start-up before the caller asserts.
        TestSupport.idle();
        return a;
    }

    private static String area(AreaCaculatorActivity a) {
        return ((TextView) a.findViewById(R.id.tv_area)).getText().toString();
    }

    /** Shows the polygon's area, requests updates and removes them after the first fix. */
    @Test
    public void showsAreaAndTakesOneFix() {
        shadowOf(app).grantPermissions(FINE);
        Location last = new Location(GPS_PROVIDER);
        last.setLatitude(51.89);
        last.setLongitude(-8.49);
        lm.setLastKnownLocation(GPS_PROVIDER, last);
        AreaCaculatorActivity a = start(true);
        assertEquals(AREA, area(a));
        // One listener means the activity asked for updates once.
        assertEquals(1, lm.getLocationUpdateListeners().size());
        // A copy is delivered as a new fix; afterwards no listener may remain.
        lm.simulateLocation(new Location(last));
        TestSupport.idle();
        assertTrue(lm.getLocationUpdateListeners().isEmpty());
        // GPS was on, so no settings screen was opened.
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }

    /** Leaving before any fix stops the updates. */
    @Test
    public void leavingBeforeFixStopsUpdates() {
        shadowOf(app).grantPermissions(FINE);
        // No last location is set, so no fix can arrive before the activity is torn down.
        lm.setProviderEnabled(GPS_PROVIDER, true);
        ActivityController<AreaCaculatorActivity> c = Robolectric.buildActivity(AreaCaculatorActivity.class).setup();
        TestSupport.idle();
        assertEquals(1, lm.getLocationUpdateListeners().size());
        c.pause().stop().destroy();
        assertTrue(lm.getLocationUpdateListeners().isEmpty());
    }

    /** With no provider enabled the location settings open for result 214. */
    @Test
    public void locationOffOpensSettings() {
        shadowOf(app).grantPermissions(FINE);
        // start(false) leaves both providers off.
        AreaCaculatorActivity a = start(false);
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next.intent.getAction());
        assertEquals(214, next.requestCode);
    }

    /** Denial shows a toast and a dialog whose Continue asks again; a later grant sets up the map. */
    @Test
    public void denialAsksAgainUntilGranted() {
        // Denied before start, so the activity must ask at once and leave the area empty.
        shadowOf(app).denyPermissions(FINE);
        AreaCaculatorActivity a = start(true);
        ShadowActivity.PermissionsRequest first = shadowOf(a).getLastRequestedPermission();
        assertEquals(99, first.requestCode);
        assertArrayEquals(new String[]{FINE}, first.requestedPermissions);
        assertEquals("", area(a));
        // -1 is PackageManager.PERMISSION_DENIED; Robolectric shows no system dialog, so the
        // result callback is called directly.
        a.onRequestPermissionsResult(99, new String[]{FINE}, new int[]{-1});
        assertEquals("permission denied", ShadowToast.getTextOfLatestToast());
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The positive button is the dialog's Continue path.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        ShadowActivity.PermissionsRequest again = shadowOf(a).getLastRequestedPermission();
        // A new request object proves a second request was made.
        assertNotSame(first, again);
        assertEquals(99, again.requestCode);
        // Grant in the shadow first so checks made during the callback pass, then deliver 0,
        // PackageManager.PERMISSION_GRANTED.
        shadowOf(app).grantPermissions(FINE);
        a.onRequestPermissionsResult(99, new String[]{FINE}, new int[]{0});
        TestSupport.idle();
        assertEquals(AREA, area(a));
    }
}
