/* Stand-in for Play services' marker: there is no map to show it on here. */
package com.google.android.gms.maps.model;

/** A marker on a map. */
public class Marker {
    /** Nothing to show. */
    public void showInfoWindow() {
    }
}
