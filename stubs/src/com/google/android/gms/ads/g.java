/* Stand-in for Play services' interstitial ad: with no ad network here every load fails. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** An interstitial ad that never loads. */
public class g {
    private b_2 listener;

    public g(Context context) {
    }

    /** Sets the ad unit id; there is no ad network to send it to. */
    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /**
     * Loads an ad: the load fails with error code 2 (network error), told on the main thread to
     * the listener set by then.
     */
    public void a(d request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(2);
            }
        });
    }

    /** Whether an ad is loaded: never. */
    public boolean a() {
        return false;
    }

    /** Shows the ad: there is none to show. */
    public void b() {
    }
}
