/* Stand-in for Play services' bitmap descriptor factory. */
package com.google.android.gms.maps.model;

/** Makes marker images. */
public class b {
    /** The image of a drawable resource. */
    public static a a(int resourceId) {
        return new a();
    }
}
