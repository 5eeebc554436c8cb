/* Stand-in for Play services' location request: only its interval reaches Android's LocationManager. */
package com.google.android.gms.location;

/** How often location updates are wanted. */
public class LocationRequest {
    /** Minimum time between updates, in milliseconds. */
    long interval;

    /** Sets the interval in milliseconds. */
    public LocationRequest a(long interval) {
        this.interval = interval;
        return this;
    }

    /** Sets the fastest interval; the GPS request here has no such bound. */
    public LocationRequest b(long fastestInterval) {
        return this;
    }

    /** Sets the priority; updates here always come from the GPS provider. */
    public LocationRequest a(int priority) {
        return this;
    }
}
