/* Stand-in for Play services' location services: entry points over Android's LocationManager. */
package com.google.android.gms.location;

import android.app.Activity;

import com.google.android.gms.common.api.Api;

/** Location services. */
public class LocationServices {
    /** The location API, to build a client with. */
    public static final Api API = new Api();
    /** The fused location provider. */
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    /** The settings client of an activity. */
    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient(activity);
    }
}
