/*
 * Exercises the address search screen: typed text sends suggestion requests, picking a suggestion
 * or history row finishes with RESULT_OK and the address in EXTRA_ADDRESS, and picks are stored
 * through HistoryDatabaseAdapter so a reopened screen lists them. Helpers read rows by their
 * tv_name text, type and wait for the triggered request, and read the returned address.
 */
package info.obmeza.dev.mylocation.activities;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static info.obmeza.dev.mylocation.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import info.obmeza.dev.mylocation.R;
import info.obmeza.dev.mylocation.databases.HistoryDatabaseAdapter;
import info.obmeza.dev.mylocation.untils.VolleySingleTon;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchAddressActivityTest {
    private static final String SOUTH = "South Main Street, Cork, Ireland";

    @Before
    public void setUp() throws Exception {
        // The four-row suggestion counts asserted below rely on what this sets up before any
        // screen opens.
        startPlaces();
    }

    private static SearchAddressActivity open(Intent i) {
        return Robolectric.buildActivity(SearchAddressActivity.class, i).setup().get();
    }

    private static List<String> rows(SearchAddressActivity a, int id) {
        RecyclerView r = a.findViewById(id);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < r.getChildCount(); i++) {
            l.add(((TextView) r.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return l;
    }

    private static void type(SearchAddressActivity a, String s) throws Exception {
        // The finished-request count is taken before the edit, so awaitRequest waits past the
        // request this edit starts rather than an earlier one.
        int n = finishedRequests();
        ((EditText) a.findViewById(R.id.et_address)).setText(s);
        awaitRequest(n);
    }

    private static String picked(SearchAddressActivity a) {
        // Checked before the address is read, so the address always comes from a successful pick.
        assertEquals(RESULT_OK, shadowOf(a).getResultCode());
        return shadowOf(a).getResultIntent().getStringExtra("EXTRA_ADDRESS");
    }

    /** Searching with the given key, picking the second suggestion, then finding it in history on a reopened screen. */
    @Test
    public void pickedSuggestionIsReturnedAndKeptInHistory() throws Exception {
        // One-slot array so the listener lambda can record the URL of the latest request event.
        String[] sent = new String[1];
        VolleySingleTon.getInstance().getRequestQueue().addRequestEventListener((r, e) -> sent[0] = r.getUrl());
        SearchAddressActivity a = open(new Intent().putExtra("EXTRA_API_KEY", "k1"));
        type(a, "Main Street");
        // The key from the EXTRA_API_KEY extra ends the request URL as the key parameter.
        assertTrue(sent[0].endsWith("&key=k1"));
        assertEquals(4, rows(a, R.id.recycler_address).size());
        tapRow(a.findViewById(R.id.recycler_address), 1);
        assertEquals(SOUTH, picked(a));
        HistoryDatabaseAdapter db = new HistoryDatabaseAdapter(a);
        // parse throws if the saved time is not in the default date-time format, so this line is
        // itself the check.
        DateFormat.getDateTimeInstance().parse(db.getListHistories().get(0).getTime());
        SearchAddressActivity b = open(new Intent());
        // The reopened screen, with no extras, shows the history count in brackets and the one
        // saved pick.
        assertEquals("(1)", ((TextView) b.findViewById(R.id.tv_item)).getText().toString());
        assertEquals(List.of(SOUTH), rows(b, R.id.recycler_view_history));
        tapRow(b.findViewById(R.id.recycler_view_history), 0);
        assertEquals(SOUTH, picked(b));
        // Picking the address again from history does not add a second row.
        assertEquals(1, db.getCount());
    }

    /** Only trimmed queries of 7+ characters are sent; a non-OK answer keeps the list; the cross clears. */
    @Test
    public void queryLengthStatusAndCross() throws Exception {
        SearchAddressActivity a = open(new Intent());
        View cross = a.findViewById(R.id.img_icon);
        // Trimmed, " Main St " is "Main St", seven characters, just enough to send.
        type(a, " Main St ");
        assertEquals(4, rows(a, R.id.recycler_address).size());
        assertEquals(View.VISIBLE, cross.getVisibility());
        // This query's answer must leave the earlier four rows in place.
        type(a, "Main Streetzz");
        assertEquals(4, rows(a, R.id.recycler_address).size());
        ((EditText) a.findViewById(R.id.et_address)).setText("  Main S  ");
        // "Main S" is six characters after trimming, so no request is queued, the list empties and
        // the cross hides; no await is needed as nothing is sent.
        assertEquals(0, queuedRequests());
        assertEquals(0, rows(a, R.id.recycler_address).size());
        assertEquals(View.GONE, cross.getVisibility());
        type(a, "Main Street");
        cross.performClick();
        assertEquals("", ((EditText) a.findViewById(R.id.et_address)).getText().toString());
        assertEquals(0, rows(a, R.id.recycler_address).size());
        assertEquals(View.GONE, cross.getVisibility());
    }

    /** History lists newest first with its count, and Remove empties it and hides the section. */
    @Test
    public void historyShowsNewestFirstAndRemoveClearsIt() {
        HistoryDatabaseAdapter db = new HistoryDatabaseAdapter(org.robolectric.RuntimeEnvironment.getApplication());
        // "old" goes in before "new", so newest-first lists "new" on top.
        db.insertData("old", "t");
        db.insertData("new", "t");
        SearchAddressActivity a = open(new Intent());
        TextView count = a.findViewById(R.id.tv_item);
        assertEquals("(2)", count.getText().toString());
        assertEquals(List.of("new", "old"), rows(a, R.id.recycler_view_history));
        a.findViewById(R.id.img_clear).performClick();
        // The deletion waits for the confirmation dialog's positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, db.getCount());
        assertEquals("(0)", count.getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.ll_history).getVisibility());
    }

    /** The ADDRESS extra prefills the field, search returns it trimmed, blank search and Up do not pick. */
    @Test
    public void prefillSearchActionAndUp() {
        SearchAddressActivity a = open(new Intent().putExtra("ADDRESS", "1 Main Street  "));
        EditText et = a.findViewById(R.id.et_address);
        // 13 is the length of "1 Main Street", so the cursor sits right after the last non-blank
        // character of the prefill.
        assertEquals(13, et.getSelectionStart());
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("1 Main Street", picked(a));
        SearchAddressActivity b = open(new Intent());
        et = b.findViewById(R.id.et_address);
        et.setText("   ");
        // A blank field makes the search action do nothing, so the screen stays open.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertFalse(b.isFinishing());
        // Up is handled, returning true, and finishes with RESULT_CANCELED since nothing was
        // picked.
        assertTrue(b.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(b.isFinishing());
        assertEquals(RESULT_CANCELED, shadowOf(b).getResultCode());
    }
}
