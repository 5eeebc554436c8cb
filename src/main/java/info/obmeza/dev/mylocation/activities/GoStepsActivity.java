/*
 * Lists route steps received in the STEPS extra and shows an interstitial ad when the user leaves.
 * onCreate starts loading the ad, then initView builds the list. Back and the up arrow show the ad
 * if it has loaded, and the ad's close listener then finishes the activity. If the ad has not
 * loaded, they finish the activity at once.
 */
package info.obmeza.dev.mylocation.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import info.obmeza.dev.mylocation.R;
import info.obmeza.dev.mylocation.adapters.NextStepsAdapter;
import info.obmeza.dev.mylocation.entity.NStep;

import java.util.ArrayList;

public class GoStepsActivity extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    private RecyclerView mRecylerView;
    private Toolbar mToolbar;
    private ArrayList<NStep> steps;

    /**
     * With no extras the RecyclerView gets no adapter, so the list stays blank. Any exception
     * thrown while reading the extra or binding the list is caught and dropped, which also leaves
     * the list blank.
     */
    private void initView() {
        this.mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.steps = new ArrayList<>();
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // The cast expects STEPS to hold an ArrayList of NStep, as DetailLocationActivity
                // puts it.
                this.steps = (ArrayList) extras.getSerializable("STEPS");
                this.mRecylerView = (RecyclerView) findViewById(R.id.recycler_view);
                this.mRecylerView.setLayoutManager(new LinearLayoutManager(this));
                this.mRecylerView.setHasFixedSize(true);
                this.mRecylerView.setItemAnimator(new DefaultItemAnimator());
                this.mRecylerView.setAdapter(new NextStepsAdapter(this, this.steps));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // When the ad is shown, finishing waits for onAdClosed, so the user leaves only after
        // closing the ad.
        if (this.mInterstitialAd == null || !this.mInterstitialAd.isLoaded()) {
            finish();
        } else {
            this.mInterstitialAd.show();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_go_steps);
        this.mInterstitialAd = new InterstitialAd(this);
        this.mInterstitialAd.setAdUnitId(getResources().getString(R.string.ad_interitial));
        this.mInterstitialAd.loadAd(new AdRequest.Builder().build());
        this.mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                GoStepsActivity.this.finish();
            }
        });
        initView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            if (this.mInterstitialAd == null || !this.mInterstitialAd.isLoaded()) {
                finish();
            } else {
                this.mInterstitialAd.show();
            }
        }
        // super is still called after the up-arrow handling, and its result is returned.
        return super.onOptionsItemSelected(menuItem);
    }
}
