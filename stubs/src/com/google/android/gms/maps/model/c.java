/* Stand-in for Play services' marker: there is no map to show it on here. */
package com.google.android.gms.maps.model;

/** A marker on a map. */
public class c {
    /** Shows the info window: nothing to show. */
    public void b() {
    }
}
