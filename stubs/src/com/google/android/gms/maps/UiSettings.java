/* Stand-in for Play services' map UI settings: there are no map controls to show here. */
package com.google.android.gms.maps;

/** The controls of a map. */
public class UiSettings {
    /** Turns a map control on or off. */
    public void a(boolean enabled) {
    }

    /** Turns a map control on or off. */
    public void b(boolean enabled) {
    }
}
