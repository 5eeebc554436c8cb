/*
 * Runs an address search screen. Once the trimmed text in etSearch is longer than five characters,
 * each change sends a Volley request for place autocomplete, and the description of each
 * prediction is shown through adressAdapter. Tapping a suggestion opens a dialog whose Start
 * action saves the address through HistoryDatabaseAdapter and hands it to the Google Maps app,
 * either as a map search or as turn-by-turn navigation, depending on a radio button. The history
 * list is read from the database once, in onCreateView. Tapping a history item opens the same
 * dialog without saving, and the clear icon deletes all history after asking for confirmation.
 */
package info.obmeza.dev.mylocation.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import info.obmeza.dev.mylocation.R;
import info.obmeza.dev.mylocation.adapters.AutoAddressAdapter;
import info.obmeza.dev.mylocation.adapters.HistoryAdapter;
import info.obmeza.dev.mylocation.customviews.CustomEditText;
import info.obmeza.dev.mylocation.customviews.DrawableClickListener;
import info.obmeza.dev.mylocation.databases.HistoryDatabaseAdapter;
import info.obmeza.dev.mylocation.entity.AutoAddress;
import info.obmeza.dev.mylocation.entity.History;
import info.obmeza.dev.mylocation.networks.NetworksDetector;
import info.obmeza.dev.mylocation.services.APIPlace;
import info.obmeza.dev.mylocation.untils.RecyclerItemClickListener;
import info.obmeza.dev.mylocation.untils.VolleySingleTon;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Tab031Fragment extends Fragment {
    /**
     * This is the same list object that adressAdapter shows. It is cleared and refilled in place,
     * never replaced, so the adapter picks up changes after notifyDataSetChanged.
     */
    private ArrayList<AutoAddress> arrayList = new ArrayList<>();
    private AutoAddressAdapter adressAdapter;
    private RecyclerView recyclerView, recyclerHistory;
    private CustomEditText etSearch;
    private LinearLayout llHistory;
    private HistoryDatabaseAdapter historyDatabaseAdapter;
    private HistoryAdapter historyAdapter;
    /**
     * Shared with historyAdapter, so clearing this list empties the history view once the adapter
     * is notified.
     */
    private ArrayList<History> histories;
    private ImageView imgClear;
    private TextView tvItem;


    /**
     * When there is no connection, this shows a toast and sends no request. The anonymous listener
     * below reads input, which works because the parameter is never reassigned.
     */
    private void getAutoAddress(String input) {
        NetworksDetector networksDetector = new NetworksDetector(getActivity());
        if (!networksDetector.isConnected()) {
            Toast.makeText(getActivity(), getResources().getString(R.string.network_occured), Toast.LENGTH_LONG).show();
            return;
        }

        APIPlace apiPlace = new APIPlace();
        String googleAutoUrl = apiPlace.makeAutoCompleteURL(input, "YOUR_API_KEY");

        StringRequest stringRequest = new StringRequest(Request.Method.GET, googleAutoUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                String stt;
                // A response for text that has changed since is stale and dropped.
                if (response != null && input.equals(etSearch.getText().toString().trim())) {
                    try {
                        JSONObject jsonObj = new JSONObject(response);
                        stt = jsonObj.getString("status");

                        // Any status other than OK leaves the previous suggestions on screen, as
                        // does an OK reply without predictions.
                        if (stt.equals("OK")) {
                            if (jsonObj.has("predictions")) {
                                //----------Get array result------------

                                arrayList.clear();
                                // Each prediction adds only its description string, in the order
                                // the response gives them.
                                JSONArray jsonArray = jsonObj.getJSONArray("predictions");
                                int length = jsonArray.length();
                                for (int i = 0; i < length; i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    AutoAddress addressItem = new AutoAddress();
                                    String name = jsonObject.getString("description");
                                    addressItem.setName(name);
                                    arrayList.add(addressItem);
                                }

                                // Notifies once, after the whole list is rebuilt, so the view
                                // redraws a single time per response.
                                adressAdapter.notifyDataSetChanged();
                                //--------------------------------------

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }


        }, new Response.ErrorListener() {
            // Request errors are ignored, so the suggestions shown stay as they were.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        try {
            // Any exception from the singleton or from the queue is discarded, and the request is
            // then simply not sent.
            VolleySingleTon.getInstance().getRequestQueue().add(stringRequest);
        } catch (Exception ignored) {

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        LayoutInflater inflater1 = LayoutInflater.from(getActivity());
        // Inflates with an inflater taken from the activity, not the one passed in. attachToRoot
        // is false because the fragment manager adds the returned view.
        final View view = inflater1.inflate(R.layout.fragment_031, container, false);
        etSearch = (CustomEditText) view.findViewById(R.id.et_address);
        adressAdapter = new AutoAddressAdapter(getActivity(), arrayList);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adressAdapter);
        // The clear icon starts hidden and appears only once the text is long enough to search.
        etSearch.setCompoundDrawables(null, null, null, null);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                try {
                    String input = editable.toString().trim();
                    // The threshold applies to the trimmed text. "Paris" has 5 characters and goes
                    // to the else branch, so suggestions are cleared; "London" has 6 and sends a
                    // request. Every further keystroke sends another request, and replies for
                    // older text are dropped by the check in onResponse.
                    if (!input.equals("") && (input.length() > 5)) {
                        Drawable dr = ContextCompat.getDrawable(getActivity(), R.drawable.ic_close_black_24dp);
                        // setCompoundDrawables draws with the drawable's own bounds, so they are
                        // set to its intrinsic size first; without this the icon would not show.
                        dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());
                        etSearch.setCompoundDrawables(null, null, dr, null);

                        // get location base on input string
                        getAutoAddress(editable.toString().trim());
                    } else {
                        // Hides the icon and empties the suggestion list for short or blank text.
                        etSearch.setCompoundDrawables(null, null, null, null);
                        arrayList.clear();
                        adressAdapter.notifyDataSetChanged();
                    }
                } catch (Exception ignored) {
                }

            }
        });


        // Tapping the right-hand icon clears the text. setText("") fires afterTextChanged, which
        // takes the short-text branch and also clears the suggestions.
        etSearch.setDrawableClickListener(new DrawableClickListener() {

            @Override
            public void onClick(DrawablePosition target) {
                switch (target) {
                    case RIGHT:
                        etSearch.setCompoundDrawables(null, null, null, null);
                        etSearch.setText("");
                        break;

                    default:
                        break;
                }
            }

        });

        //========================================================
        // History
        //========================================================

        llHistory = (LinearLayout) view.findViewById(R.id.ll_history);
        // Read once here. Addresses saved later from the suggestion dialog reach this list only
        // when the view is created again.
        historyDatabaseAdapter = new HistoryDatabaseAdapter(getActivity());
        histories = historyDatabaseAdapter.getListHistories();
        recyclerHistory = (RecyclerView) view.findViewById(R.id.recycler_view_history);
        recyclerHistory.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutHistory = new LinearLayoutManager(getActivity());
        recyclerHistory.setLayoutManager(layoutHistory);
        historyAdapter = new HistoryAdapter(getActivity(), histories);
        recyclerHistory.setAdapter(historyAdapter);
        imgClear = (ImageView) view.findViewById(R.id.img_clear);
        tvItem = (TextView) view.findViewById(R.id.tv_item);
        tvTitle = (TextView)  view.findViewById(R.id.tv_hr);

        // The count label shows the number of stored entries, for example "(3)". With no entries,
        // the clear icon, the list and the title are all hidden.
        int size = histories.size();
        int val = View.VISIBLE;
        tvItem.setText("(" + size + ")");
        if (size == 0) {
            val = View.GONE;
        }

        imgClear.setVisibility(val);
        llHistory.setVisibility(val);
        tvTitle.setVisibility(val);

        imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Remove All History");
                builder.setMessage("Do you remove all history?");
                builder.setPositiveButton("Remove", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // deleteAll returns -1 only on an exception, and in that case the list and
                        // the views are left unchanged.
                        if (historyDatabaseAdapter.deleteAll() > -1) {
                            histories.clear();
                            tvItem.setText("(" + histories.size() + ")");
                            imgClear.setVisibility(View.GONE);
                            llHistory.setVisibility(View.GONE);
                            historyAdapter.notifyDataSetChanged();
                            tvTitle.setVisibility(View.GONE);
                        }
                    }
                });
                builder.setNegativeButton("Cancel", null);
                builder.create().show();
            }
        });

        // Suggestion taps open a dialog for the tapped address; Start both saves it to history and
        // launches Maps.
        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("Choose an option");

                        // Inflated with no parent, because the dialog holds the view through
                        // setView.
                        final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_item_history, null);
                        builder.setView(dialogView);
                        final AlertDialog alertDialog = builder.create();
                        alertDialog.show();

                        TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
                        TextView tvStart = (TextView) dialogView.findViewById(R.id.tv_start);
                        TextView address = (TextView) dialogView.findViewById(R.id.tv_address);
                        ImageView imgVoice = (ImageView) dialogView.findViewById(R.id.img_voice);
                        int color = ContextCompat.getColor(getActivity(), R.color.white);
                        imgVoice.setColorFilter(color);

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                            }
                        });
                        // Read when the tap happens, from the suggestion list as it stands at that
                        // moment.
                        final String addr = arrayList.get(position).getName();
                        if (addr != null && !addr.equals("")) {
                            address.setText(addr);
                        }
                        tvStart.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                RadioButton radDirections = (RadioButton) dialogView.findViewById(R.id.rad_directions);
                                if (addr != null && !addr.equals("")) {
                                    // insert history
                                    String date = DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime());
                                    // The returned row id is not used, and the history list on
                                    // screen is not refreshed from here.
                                    historyDatabaseAdapter.insertData(addr, date);
                                    // goto destination
                                    if (radDirections.isChecked()) {
                                        // Create a Uri from an intent string. Use the result to create an Intent.
                                        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(addr));
                                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                        // Make the Intent explicit by setting the Google Maps package
                                        mapIntent.setPackage("com.google.android.apps.maps");
                                        // Attempt to start an activity that can handle the Intent
                                        if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                            startActivity(mapIntent);
                                        }
                                    } else {
                                        // Create a Uri from an intent string. Use the result to create an Intent.
                                        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + Uri.encode(addr));
                                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                        // Make the Intent explicit by setting the Google Maps package
                                        mapIntent.setPackage("com.google.android.apps.maps");
                                        // Attempt to start an activity that can handle the Intent
                                        if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                            startActivity(mapIntent);
                                        }
                                    }
                                }

                            }
                        });
                    }
                })
        );

        // History taps open the same dialog, but Start here launches Maps without adding another
        // history row.
        recyclerHistory.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("Choose an option");

                        final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_item_history, null);
                        builder.setView(dialogView);
                        final AlertDialog alertDialog = builder.create();
                        alertDialog.show();

                        TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
                        TextView tvStart = (TextView) dialogView.findViewById(R.id.tv_start);
                        TextView address = (TextView) dialogView.findViewById(R.id.tv_address);
                        ImageView imgVoice = (ImageView) dialogView.findViewById(R.id.img_voice);
                        int color = ContextCompat.getColor(getActivity(), R.color.white);
                        imgVoice.setColorFilter(color);

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                            }
                        });

                        // position indexes histories, the list shown by historyAdapter, in
                        // newest-first order.
                        final String addr = histories.get(position).getName();
                        if (addr != null && !addr.equals("")) {
                            address.setText(addr);
                        }

                        tvStart.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                RadioButton radDirections = (RadioButton) dialogView.findViewById(R.id.rad_directions);
                                // Uses the same radio choice as the suggestion dialog: checked
                                // opens a map search, unchecked starts navigation.
                                if (addr != null && !addr.equals("")) {
                                    // goto destination
                                    if (radDirections.isChecked()) {
                                        // Create a Uri from an intent string. Use the result to create an Intent.
                                        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(addr));
                                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                        // Make the Intent explicit by setting the Google Maps package
                                        mapIntent.setPackage("com.google.android.apps.maps");
                                        // Attempt to start an activity that can handle the Intent
                                        if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                            startActivity(mapIntent);
                                        }
                                    } else {
                                        // Create a Uri from an intent string. Use the result to create an Intent.
                                        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + Uri.encode(addr));
                                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                        // Make the Intent explicit by setting the Google Maps package
                                        mapIntent.setPackage("com.google.android.apps.maps");
                                        // Attempt to start an activity that can handle the Intent
                                        if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                            startActivity(mapIntent);
                                        }
                                    }
                                }
                            }
                        });
                    }
                })
        );

        return view;
    }
    /**
     * Set in onCreateView and hidden together with the history list when there are no entries or
     * after a clear.
     */
    private TextView tvTitle;
}
