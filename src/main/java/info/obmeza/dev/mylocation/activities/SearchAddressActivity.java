/*
 * Lets the user choose an address and returns it to the caller as the EXTRA_ADDRESS result. Typing
 * at least seven characters sends an autocomplete request through APIPlace and the shared Volley
 * queue, and the response refills a suggestion list that its adapter holds by reference. Saved
 * searches from HistoryDatabaseAdapter show in a second list. Tapping a suggestion saves it to
 * history before returning, while a history tap or the keyboard's search action returns without
 * saving. Lists are changed in place, followed by notifyDataSetChanged, so each list object must
 * stay the one given to its adapter.
 */
package info.obmeza.dev.mylocation.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import info.obmeza.dev.mylocation.R;
import info.obmeza.dev.mylocation.adapters.AutoAddressAdapter;
import info.obmeza.dev.mylocation.adapters.HistoryAdapter;
import info.obmeza.dev.mylocation.customviews.RecyclerTouchListener;
import info.obmeza.dev.mylocation.databases.HistoryDatabaseAdapter;
import info.obmeza.dev.mylocation.entity.AutoAddress;
import info.obmeza.dev.mylocation.entity.History;
import info.obmeza.dev.mylocation.interfaces.ClickListener;
import info.obmeza.dev.mylocation.services.APIPlace;
import info.obmeza.dev.mylocation.untils.VolleySingleTon;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchAddressActivity extends AppCompatActivity {
    private String address;
    private EditText etAddress;
    private ImageView imgIcon;
    /**
     * Key put into every autocomplete URL; onCreate replaces it when the intent carries an
     * EXTRA_API_KEY extra.
     */
    private String apiKey = "YOUR_PLACES_API_KEY";
    private Toolbar mToolbar;
    /**
     * Suggestion list shared with adapter. It is refilled by getAutoCompleteAddress and emptied by
     * the text watcher, never replaced.
     */
    private ArrayList<AutoAddress> autoCompletes;
    private RecyclerView recyclerAddress;
    private AutoAddressAdapter adapter;

    private HistoryDatabaseAdapter historyDatabaseAdapter;
    /**
     * History rows loaded once in onCreate and shared with historyAdapter, which sees the
     * delete-all because this same list is emptied.
     */
    private ArrayList<History> histories;
    private RecyclerView recyclerHistory;
    private HistoryAdapter historyAdapter;
    private LinearLayout llHistory;
    private ImageView imgClear;
    private TextView tvItem;
    private TextView tvHr;

    /**
     * Builds the autocomplete URL for the given trimmed text and queues a GET. The result arrives
     * later on the listener, so several requests can be in flight while the user keeps typing.
     */
    private void getAutoCompleteAddress(String address) {
        APIPlace apiPlace = new APIPlace();
        String URL = apiPlace.makeAutoCompleteURL(address, apiKey);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A response for text that has changed since is stale and dropped.
                        if (response != null && address.equals(etAddress.getText().toString().trim())) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String status = jsonObject.getString("status");
                                // Only an OK status with a predictions array replaces the
                                // suggestions; with any other status the previous list stays on
                                // screen.
                                if (status.equals("OK") && jsonObject.has("predictions")) {
                                    // Cleared in place rather than replaced, since adapter keeps a
                                    // reference to this same list.
                                    autoCompletes.clear();
                                    JSONArray jsonArray = jsonObject.getJSONArray("predictions");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject objPlace = jsonArray.getJSONObject(i);
                                        AutoAddress place = new AutoAddress();
                                        // Each prediction's description becomes the suggestion
                                        // text and later the returned address; this local is
                                        // separate from the typed text checked above.
                                        String address = objPlace.getString("description");
                                        place.setName(address);
                                        autoCompletes.add(place);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        try {
            VolleySingleTon.getInstance().getRequestQueue().add(stringRequest);
        } catch (Exception ex) {
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_address);

        llHistory = (LinearLayout) findViewById(R.id.ll_history);

        historyDatabaseAdapter = new HistoryDatabaseAdapter(SearchAddressActivity.this);
        histories = historyDatabaseAdapter.getListHistories();

        recyclerHistory = (RecyclerView) findViewById(R.id.recycler_view_history);
        recyclerHistory.setHasFixedSize(true);
        recyclerHistory.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new HistoryAdapter(SearchAddressActivity.this, histories);
        recyclerHistory.setAdapter(historyAdapter);

        imgClear = (ImageView) findViewById(R.id.img_clear);
        tvItem = (TextView) findViewById(R.id.tv_item);
        tvHr = (TextView) findViewById(R.id.tv_hr);

        // Shows the count in parentheses, e.g. (3). With no rows, the clear button, history
        // section and divider are hidden.
        int item = histories.size();
        tvItem.setText("(" + item + ")");
        if (item == 0) {
            imgClear.setVisibility(View.GONE);
            llHistory.setVisibility(View.GONE);
            tvHr.setVisibility(View.GONE);
        } else {
            imgClear.setVisibility(View.VISIBLE);
            llHistory.setVisibility(View.VISIBLE);
            tvHr.setVisibility(View.VISIBLE);
        }

        imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SearchAddressActivity.this);
                builder.setTitle("Remove All History");
                builder.setMessage("Do you remove all history?");
                builder.setPositiveButton("Remove", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // deleteAll reports failure as -1, and only a larger value empties the
                        // list and hides the section, so on failure the screen keeps showing the
                        // old rows.
                        int rid = historyDatabaseAdapter.deleteAll();
                        if (rid > -1) {
                            histories.clear();
                            tvItem.setText("(" + histories.size() + ")");
                            imgClear.setVisibility(View.GONE);
                            llHistory.setVisibility(View.GONE);
                            historyAdapter.notifyDataSetChanged();
                            tvHr.setVisibility(View.GONE);
                        }
                    }
                });
                // Cancel has no listener and just closes the dialog.
                builder.setNegativeButton("Cancel", null);
                builder.create().show();
            }
        });

        imgIcon = (ImageView) findViewById(R.id.img_icon);
        etAddress = (EditText) findViewById(R.id.et_address);

        // Hide cross icon
        imgIcon.setVisibility(View.GONE);
        // Clearing the text also fires afterTextChanged, which empties the suggestions.
        imgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgIcon.setVisibility(View.GONE);
                etAddress.setText("");
            }
        });

        // Prefills the field from the ADDRESS extra and puts the cursor at the end. The text
        // watcher is attached later, so this prefill sends no request. With no extras, getExtras()
        // is null and the exception is swallowed, leaving the field empty.
        try {
            address = getIntent().getExtras().getString("ADDRESS");
            if (!address.equals("")) {
                etAddress.setText(address);
                etAddress.setSelection(etAddress.getText().toString().trim().length());
                imgIcon.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
        }


        // Without an EXTRA_API_KEY extra the built-in key stays.
        try {
            apiKey = getIntent().getExtras().getString("EXTRA_API_KEY", apiKey);
        } catch (Exception ex) {
        }


        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here because a toolbar was just set as the action bar;
        // the up arrow is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Search Address");


        recyclerAddress = (RecyclerView) findViewById(R.id.recycler_address);
        recyclerAddress.setLayoutManager(new LinearLayoutManager(this));
        recyclerAddress.setHasFixedSize(true);

        // Created before the text watcher is attached, because afterTextChanged and onResponse
        // both write to it.
        autoCompletes = new ArrayList<>();
        adapter = new AutoAddressAdapter(SearchAddressActivity.this, autoCompletes);
        recyclerAddress.setAdapter(adapter);

        recyclerAddress.addOnItemTouchListener(
                new RecyclerTouchListener(this,
                        recyclerAddress, new ClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                        // A negative position means the touch was not on an item, so it is
                        // ignored.
                        if (position < 0) return;
                        AutoAddress autoAddress = autoCompletes.get(position);
                        String address = autoAddress.getName();
                        Intent intent = new Intent();
                        intent.putExtra("EXTRA_ADDRESS", address);
                        // Only suggestion picks are saved to history, stamped with the current
                        // time in the default date-time format.
                        historyDatabaseAdapter.insertData(address, DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime()));
                        // The same EXTRA_ADDRESS key is used by all three ways of returning, so
                        // the caller reads one extra.
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onLongClick(View view, int position) {

                    }
                }
                )
        );

        recyclerHistory.addOnItemTouchListener(
                new RecyclerTouchListener(this, recyclerHistory,
                        new ClickListener() {
                            @Override
                            public void onClick(View view, int position) {
                                if (position < 0) return;
                                // Indexes histories directly, which matches the rows shown because
                                // this is the list historyAdapter displays.
                                History history = histories.get(position);
                                String address = history.getName();
                                Intent intent = new Intent();
                                intent.putExtra("EXTRA_ADDRESS", address);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                            @Override
                            public void onLongClick(View view, int position) {}
                        }));

        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    String strSearch = editable.toString().trim();
                    // Fewer than seven characters after trimming clears the suggestions and hides
                    // the cross. For example, "Main" (4) clears, while "12 Main" (7) sends a
                    // request, and each further keystroke at seven or more sends another.
                    if (strSearch.equals("") || strSearch.length() < 7) {
                        imgIcon.setVisibility(View.GONE);
                        autoCompletes.clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        imgIcon.setVisibility(View.VISIBLE);
                        // Passes the trimmed text because onResponse compares it with the trimmed
                        // field content.
                        getAutoCompleteAddress(editable.toString().trim());
                    }
                } catch (Exception ex) {
                }
            }
        });


        etAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionID, KeyEvent keyEvent) {
                boolean handled = false;
                // Only the keyboard's search action returns the typed text, without a history
                // entry. Empty text leaves handled false, so the keyboard's default behavior
                // applies.
                if (actionID == EditorInfo.IME_ACTION_SEARCH) {
                    String strSearch = etAddress.getText().toString().trim();
                    if (!strSearch.equals("")) {
                        Intent intent = new Intent();
                        intent.putExtra("EXTRA_ADDRESS", strSearch);
                        setResult(RESULT_OK, intent);
                        finish();
                        handled = true;
                    }
                }
                return handled;
            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Finishing without setResult returns RESULT_CANCELED to the caller.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
