/* Stand-in for Play services' marker options: there is no map to draw the marker on here. */
package com.google.android.gms.maps.model;

/** How a marker looks; each setter returns this. */
public class MarkerOptions {
    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions title(String title) {
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    /** Sets a display value; there is no map to apply it to. */
    public MarkerOptions b(float value) {
        return this;
    }

    /** Sets a display value; there is no map to apply it to. */
    public MarkerOptions a(float value) {
        return this;
    }
}
