/* Stand-in for Play services' bitmap descriptor: there is no map to draw the bitmap on here. */
package com.google.android.gms.maps.model;

/** An image for a marker. */
public class BitmapDescriptor {
}
