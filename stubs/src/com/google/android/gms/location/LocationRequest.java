/* Stand-in for Play services' location request: only its interval reaches Android's LocationManager. */
package com.google.android.gms.location;

/** How often location updates are wanted. */
public class LocationRequest {
    /** Minimum time between updates, in milliseconds. */
    long interval;

    /** In milliseconds. */
    public LocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    /** The GPS request here has no such bound. */
    public LocationRequest setFastestInterval(long fastestInterval) {
        return this;
    }

    /** Updates here always come from the GPS provider. */
    public LocationRequest setPriority(int priority) {
        return this;
    }
}
