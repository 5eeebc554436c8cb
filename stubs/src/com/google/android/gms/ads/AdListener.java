/* Stand-in for Play services' ad listener: callbacks that do nothing unless overridden. */
package com.google.android.gms.ads;

/** Listener of an ad's life; every callback does nothing by default. */
public class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
