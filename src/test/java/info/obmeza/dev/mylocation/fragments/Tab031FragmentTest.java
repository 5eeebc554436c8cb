/*
 * Drives the fourth bottom-bar page of the main screen: typing fetches suggestions, tapping a
 * suggestion or history row opens a dialog whose Start saves the address to history and launches a
 * maps intent, and a clear control empties history. A maps activity is registered when a test
 * needs intents to resolve, and the latest dialog is fetched after each tap.
 */
package info.obmeza.dev.mylocation.fragments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import info.obmeza.dev.mylocation.R;
import info.obmeza.dev.mylocation.TestSupport;
import info.obmeza.dev.mylocation.activities.MenuMainMapActivity;
import info.obmeza.dev.mylocation.databases.HistoryDatabaseAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Tab031FragmentTest {
    private static final String NORTH = "North Main Street, Cork, Ireland";
    /**
     * NORTH percent-encoded with %20 for spaces and %2C for commas, as it must appear in the
     * launched URIs.
     */
    private static final String NORTH_QUERY = "North%20Main%20Street%2C%20Cork%2C%20Ireland";

    private Activity open() throws Exception {
        // Runs before the activity exists, so everything the page does on start happens after it.
        TestSupport.startPlaces();
        Activity a = Robolectric.buildActivity(MenuMainMapActivity.class).setup().get();
        ((BottomNavigationView) a.findViewById(R.id.bottom_navigation)).getChildAt(3).performClick();
        TestSupport.idle();
        return a;
    }

    private void addMaps(Activity a) throws Exception {
        // Registers an activity in the maps package that handles VIEW for the geo and
        // google.navigation schemes, so maps intents resolve; without this call they resolve to
        // nothing.
        ComponentName c = new ComponentName("com.google.android.apps.maps", "Maps");
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(c);
        IntentFilter f = new IntentFilter(Intent.ACTION_VIEW);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        f.addDataScheme("geo");
        f.addDataScheme("google.navigation");
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(c, f);
    }

    private RecyclerView search(Activity a, String q) throws Exception {
        int n = TestSupport.finishedRequests();
        ((EditText) a.findViewById(R.id.et_address)).setText(q);
        TestSupport.awaitRequest(n);
        return a.findViewById(R.id.recycler_view);
    }

    private AlertDialog tap(RecyclerView list, int row, boolean directions) {
        TestSupport.tapRow(list, row);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        if (directions) {
            // Selects the directions option before the caller presses Start or Cancel.
            d.findViewById(R.id.rad_directions).performClick();
        }
        return d;
    }

    private int saved(Activity a) {
        return new HistoryDatabaseAdapter(a).getListHistories().size();
    }

    /** Typing an address, picking a suggestion and starting opens the maps app and saves it; offline only a toast shows. */
    @Test
    public void searchPickAndStartOpensMaps() throws Exception {
        Activity a = open();
        addMaps(a);
        RecyclerView list = search(a, "Main Street");
        assertEquals(4, list.getChildCount());
        AlertDialog d = tap(list, 0, true);
        assertEquals(NORTH, ((TextView) d.findViewById(R.id.tv_address)).getText().toString());
        d.findViewById(R.id.tv_start).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        // With directions selected the intent is a geo query URI aimed at the maps package.
        assertEquals("geo:0,0?q=" + NORTH_QUERY, i.getData().toString());
        assertEquals("com.google.android.apps.maps", i.getPackage());
        // The started address is saved as the newest history row.
        assertEquals(NORTH, new HistoryDatabaseAdapter(a).getListHistories().get(0).getName());

        // No active network: the next edit must only toast the network message and queue nothing.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((EditText) a.findViewById(R.id.et_address)).setText("Baker Street");
        assertEquals(a.getString(R.string.network_occured), ShadowToast.getTextOfLatestToast());
        assertEquals(0, TestSupport.queuedRequests());
    }

    /** Start without directions navigates only when a maps app resolves, yet always saves; Cancel closes the dialog. */
    @Test
    public void startWithoutDirectionsAndCancel() throws Exception {
        Activity a = open();
        RecyclerView list = search(a, "Main Street");
        AlertDialog d = tap(list, 0, false);
        d.findViewById(R.id.tv_cancel).performClick();
        assertFalse(d.isShowing());
        assertEquals(0, saved(a));
        tap(list, 0, false).findViewById(R.id.tv_start).performClick();
        // No maps activity is registered yet, so Start launches nothing, yet the address is still
        // saved.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(1, saved(a));
        addMaps(a);
        tap(list, 0, false).findViewById(R.id.tv_start).performClick();
        // Without directions the URI is a google.navigation query instead of geo.
        assertEquals("google.navigation:q=" + NORTH_QUERY, shadowOf(a).getNextStartedActivity().getData().toString());
    }

    /** Five or fewer characters clear the list and the close icon; tapping the icon clears the field. */
    @Test
    public void shortInputAndCloseIcon() throws Exception {
        Activity a = open();
        // The history section starts hidden since no rows exist.
        assertEquals(View.GONE, a.findViewById(R.id.ll_history).getVisibility());
        EditText et = a.findViewById(R.id.et_address);
        RecyclerView list = search(a, "Main Street");
        // Index 2 of getCompoundDrawables is the right-hand drawable, the close icon, present once
        // the text is long enough.
        assertNotNull(et.getCompoundDrawables()[2]);
        // Trimmed to "Paris", five characters, the text clears the list and the icon without a
        // request, so only idling is needed.
        et.setText("  Paris  ");
        TestSupport.idle();
        assertEquals(0, list.getChildCount());
        assertNull(et.getCompoundDrawables()[2]);
        search(a, "Baker Street");
        long t = SystemClock.uptimeMillis();
        // An ACTION_UP two pixels in from the right edge lands on the close icon and clears the
        // field.
        et.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, et.getWidth() - 2, et.getHeight() / 2f, 0));
        assertEquals("", et.getText().toString());
        assertNull(et.getCompoundDrawables()[2]);
    }

    /** History shows its count, a history row's Start opens maps without saving again, and clear-all empties it. */
    @Test
    public void historyRowAndClearAll() throws Exception {
        HistoryDatabaseAdapter h = new HistoryDatabaseAdapter(RuntimeEnvironment.getApplication());
        h.insertData("221B Baker Street, London, UK", "t");
        // NORTH is inserted last, so it is the newest and row 0 of the history list.
        h.insertData(NORTH, "t");
        Activity a = open();
        addMaps(a);
        TextView item = a.findViewById(R.id.tv_item);
        assertEquals("(2)", item.getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_history).getVisibility());
        AlertDialog d = tap(a.findViewById(R.id.recycler_view_history), 0, true);
        assertEquals(NORTH, ((TextView) d.findViewById(R.id.tv_address)).getText().toString());
        d.findViewById(R.id.tv_start).performClick();
        assertEquals("geo:0,0?q=" + NORTH_QUERY, shadowOf(a).getNextStartedActivity().getData().toString());
        // Starting from a history row leaves the count at 2, so no duplicate is saved.
        assertEquals(2, saved(a));
        a.findViewById(R.id.img_clear).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals("(0)", item.getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.ll_history).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.img_clear).getVisibility());
        assertEquals(0, saved(a));
    }
}
