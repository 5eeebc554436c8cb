/*
 * Shows the details of a directions response passed as a JSON string in the KEY_OBJECT extra:
 * start and end address, distance, duration and travel mode, with a banner ad at the bottom.
 * onCreate walks routes, then legs, then steps. It writes each leg's fields into the text views
 * and collects every step into one NStep list. The button passes that list to GoStepsActivity as
 * the serializable STEPS extra. onPause, onResume and onDestroy pass the lifecycle on to the
 * AdView.
 */
package info.obmeza.dev.mylocation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import info.obmeza.dev.mylocation.R;
import info.obmeza.dev.mylocation.entity.Leg;
import info.obmeza.dev.mylocation.entity.NStep;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailLocationActivity extends AppCompatActivity {
    private Button btnStep;
    private Leg leg;
    private AdView mAdBottomView;
    private Toolbar mToolbar;
    /**
     * Holds the steps of every leg of every route, in response order. The list stays empty when
     * the extras or the JSON are missing, and then the button does nothing.
     */
    private ArrayList<NStep> steps;
    /**
     * Holds the travel mode of the last step read; it is shown for a leg only when it is not
     * empty.
     */
    private String travelMode = "";
    private TextView tvDistance;
    private TextView tvDuration;
    private TextView tvEndAddress;
    private TextView tvStartAddress;
    private TextView tvTravelMode;
    /**
     * Filled from the optional END_ADDRESS extra. The empty default means the response's own end
     * address is shown.
     */
    private String endAdress = "";

    @Override
    protected void onCreate(Bundle bundle) {
        JSONObject response;
        super.onCreate(bundle);
        setContentView(R.layout.detail_current_location_activity);
        this.mAdBottomView = (AdView) findViewById(R.id.adView);
        this.mAdBottomView.loadAd(new AdRequest.Builder().build());
        this.tvDuration = (TextView) findViewById(R.id.tv_duration);
        this.tvTravelMode = (TextView) findViewById(R.id.tv_travel_mode);
        this.tvStartAddress = (TextView) findViewById(R.id.tv_start_address);
        this.tvEndAddress = (TextView) findViewById(R.id.tv_end_address);
        this.tvDistance = (TextView) findViewById(R.id.tv_distance);
        this.mToolbar = (Toolbar) findViewById(R.id.toolbar);
        this.btnStep = (Button) findViewById(R.id.btn_go_steps);
        setSupportActionBar(this.mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Bundle extras = getIntent().getExtras();
        this.steps = new ArrayList<>();
        if (extras != null) {
            String string = extras.getString("KEY_OBJECT");
            this.endAdress = extras.getString("END_ADDRESS", "");
            try {
                // If parsing fails, response is left null, so the views keep their layout text and
                // no steps are collected.
                response = new JSONObject(string);
            } catch (JSONException e) {
                e.printStackTrace();
                response = null;
            }
        } else {
            response = null;
        }
        try {
            if (response != null && response.has("routes")) {
                JSONArray routes = response.getJSONArray("routes");
                // Each leg replaces leg and overwrites the same text views. With two routes of one
                // leg each, the second route's values are the ones left on screen.
                for (int i = 0; i < routes.length(); i++) {
                    JSONObject route = routes.getJSONObject(i);
                    if (route.has("legs")) {
                        JSONArray legs = route.getJSONArray("legs");
                        for (int j = 0; j < legs.length(); j++) {
                            JSONObject legObject = legs.getJSONObject(j);
                            this.leg = new Leg();
                            if (legObject.has("start_address")) {
                                this.leg.setStart_address(legObject.getString("start_address"));
                                this.tvStartAddress.setText(this.leg.getStart_address());
                            }
                            if (legObject.has("end_address")) {
                                // An END_ADDRESS extra takes priority over the address in the
                                // response.
                                if (!this.endAdress.equals("")) {
                                    this.tvEndAddress.setText(this.endAdress);
                                } else {
                                    this.leg.setEnd_address(legObject.getString("end_address"));
                                    this.tvEndAddress.setText(this.leg.getEnd_address());
                                }
                            }
                            if (legObject.has("distance")) {
                                // distance and duration are JSON objects; only their text field is
                                // kept and shown.
                                this.leg.setDistance(legObject.getJSONObject("distance").getString("text"));
                                this.tvDistance.setText(this.leg.getDistance());
                            }
                            if (legObject.has("duration")) {
                                this.leg.setDuration(legObject.getJSONObject("duration").getString("text"));
                                this.tvDuration.setText(this.leg.getDuration());
                            }
                            if (legObject.has("steps")) {
                                JSONArray stepArray = legObject.getJSONArray("steps");
                                for (int k = 0; k < stepArray.length(); k++) {
                                    NStep step = new NStep();
                                    JSONObject stepObject = stepArray.getJSONObject(k);
                                    // A missing step field becomes an empty string. travel_mode is
                                    // the exception: when it is missing it is not set on the step
                                    // at all.
                                    step.setHtml_instructions(stepObject.has("html_instructions") ? stepObject.getString("html_instructions") : "");
                                    if (stepObject.has("travel_mode")) {
                                        step.setTravel_mode(stepObject.getString("travel_mode"));
                                        this.travelMode = stepObject.getString("travel_mode");
                                    } else {
                                        // A step without travel_mode clears travelMode, so the
                                        // label shown for a leg depends only on that leg's last
                                        // step.
                                        this.travelMode = "";
                                    }
                                    step.setDuration(stepObject.has("duration") ? stepObject.getJSONObject("duration").getString("text") : "");
                                    step.setDistance(stepObject.has("distance") ? stepObject.getJSONObject("distance").getString("text") : "");
                                    step.setManeuver(stepObject.has("maneuver") ? stepObject.getString("maneuver") : "");
                                    this.steps.add(step);
                                }
                            }
                            // travelMode stays empty while no step has given a travel mode.
                            if (!this.travelMode.equals("")) {
                                this.tvTravelMode.setText(this.travelMode);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // A JSONException anywhere stops parsing. Views and steps filled before the error keep
            // their values.
            e.printStackTrace();
        }
        this.btnStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking does nothing when no steps were parsed.
                if (DetailLocationActivity.this.steps.size() > 0) {
                    Intent intent = new Intent(DetailLocationActivity.this, GoStepsActivity.class);
                    Bundle bundle = new Bundle();
                    // The list is stored as a Serializable extra, so each NStep in it has to be
                    // serializable for the intent extras to be written.
                    bundle.putSerializable("STEPS", DetailLocationActivity.this.steps);
                    intent.putExtras(bundle);
                    DetailLocationActivity.this.startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.mAdBottomView != null) {
            this.mAdBottomView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Only the toolbar's up arrow finishes the activity here; every other item goes to the
        // default handling.
        if (itemId != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.mAdBottomView != null) {
            this.mAdBottomView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.mAdBottomView != null) {
            this.mAdBottomView.resume();
        }
    }
}
