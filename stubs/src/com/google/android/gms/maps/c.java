/* Stand-in for Play services' map: takes markers and camera moves but draws nothing. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.MarkerOptions;

/** A map with nothing to draw on. */
public class c {
    /** Turns the my-location layer on or off. */
    public void a(boolean enabled) {
    }

    /** The map's UI settings. */
    public UiSettings b() {
        return new UiSettings();
    }

    /** Sets the map type. */
    public void a(int type) {
    }

    /** Adds a marker. */
    public com.google.android.gms.maps.model.c a(MarkerOptions options) {
        return new com.google.android.gms.maps.model.c();
    }

    /** Moves the camera. */
    public void a(CameraUpdate update) {
    }
}
