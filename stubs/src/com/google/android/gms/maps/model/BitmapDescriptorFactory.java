/* Stand-in for Play services' bitmap descriptor factory. */
package com.google.android.gms.maps.model;

/** Makes marker images. */
public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
