/* Stand-in for Play services' fused location provider: hands on to Android's GPS provider. */
package com.google.android.gms.location;

import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

/** Location updates from Android's LocationManager, GPS provider. */
public class FusedLocationProviderApi {
    /** The Android listener made for each listener, so its updates can be removed again. */
    private final Map<LocationListener, android.location.LocationListener> listeners = new HashMap<>();

    /** Starts GPS updates at the request's interval; each fix reaches the listener on the main thread. */
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        android.location.LocationListener androidListener = listeners.computeIfAbsent(listener, l -> l::onLocationChanged);
        client.getContext().getSystemService(LocationManager.class).requestLocationUpdates(
                LocationManager.GPS_PROVIDER, request.interval, 0f, androidListener, Looper.getMainLooper());
    }

    /** Stops the listener's updates. */
    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener androidListener = listeners.remove(listener);
        if (androidListener != null) {
            client.getContext().getSystemService(LocationManager.class).removeUpdates(androidListener);
        }
    }
}
