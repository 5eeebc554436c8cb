/* Stand-in for Play services' location services: entry points over Android's LocationManager. */
package com.google.android.gms.location;

import android.app.Activity;

import com.google.android.gms.common.api.Api;

/** Location services. */
public class e {
    /** The location API, to build a client with. */
    public static final Api a = new Api();
    /** The fused location provider. */
    public static final FusedLocationProviderApi b = new FusedLocationProviderApi();

    /** The settings client of an activity. */
    public static h a(Activity activity) {
        return new h(activity);
    }
}
