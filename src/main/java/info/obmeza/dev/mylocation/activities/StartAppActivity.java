package info.obmeza.dev.mylocation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import info.obmeza.dev.mylocation.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Start screen that waits up to 5 seconds for an interstitial before opening
 * MenuMainMapActivity, the main screen. It opens when the ad fails to load, when the timeout
 * fires, or on resume after a pause.
 */
public class StartAppActivity extends AppCompatActivity {

    private Button btnStartApp;
    private Timer waitTimer;
    private InterstitialAd mInterstitialAd;
    private boolean interstitialCanceled;
    private LinearLayout llProgress;

    private void startMainActivity() {
        Intent intent = new Intent(StartAppActivity.this, MenuMainMapActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_app);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.ad_interitial));

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // After the timeout or a pause the main screen is opened there, not here.
                if (!interstitialCanceled) {
                    startMainActivity();
                }
            }

            @Override
            public void onAdLoaded() {
                // A load that arrives after the timeout or a pause is ignored. Cancelling the
                // timer keeps it from also opening MenuMainMapActivity.
                if (!interstitialCanceled) {
                    waitTimer.cancel();
                    mInterstitialAd.show();
                }
            }

        });

        llProgress = (LinearLayout) findViewById(R.id.ll_progress);
        llProgress.setVisibility(View.VISIBLE);

        btnStartApp = (Button) findViewById(R.id.btn_start);
        btnStartApp.setVisibility(View.GONE);

        waitTimer = new Timer();
        // TimerTask runs off the UI thread, hence runOnUiThread. The flag is set first so a late
        // onAdLoaded does nothing.
        waitTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                interstitialCanceled = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startMainActivity();
                    }
                });
            }
        }, 5000);

    }

    @Override
    public void onPause() {
        // A cancelled Timer cannot be rescheduled, so once paused, only onResume can move on to
        // MenuMainMapActivity.
        waitTimer.cancel();
        interstitialCanceled = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first start the flag is still false, so this branch does nothing and the timer or
        // the ad callbacks decide.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else if (interstitialCanceled) {
            startMainActivity();
        }
    }
}
