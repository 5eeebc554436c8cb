/* Stand-in for Play services' marker options: there is no map to draw the marker on here. */
package com.google.android.gms.maps.model;

/** How a marker looks; each setter returns this. */
public class MarkerOptions {
    /** Sets the position. */
    public MarkerOptions a(LatLng position) {
        return this;
    }

    /** Sets the title. */
    public MarkerOptions a(String title) {
        return this;
    }

    /** Sets the snippet. */
    public MarkerOptions b(String snippet) {
        return this;
    }

    /** Sets the icon. */
    public MarkerOptions a(a icon) {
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
