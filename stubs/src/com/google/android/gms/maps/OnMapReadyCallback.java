/* Stand-in for Play services' map-ready callback. */
package com.google.android.gms.maps;

/** Hears that a map is ready. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
