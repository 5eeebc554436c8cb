/* Stand-in for android-maps-utils' spherical geometry: hands on to its SphericalUtil. */
package com.google.maps.android;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class a {
    private a() {
    }

    /** The area of the closed polygon on the Earth, in square metres. */
    public static double a(List<LatLng> path) {
        return SphericalUtil.computeArea(path);
    }
}
