/* Stand-in for Play services' camera update: there is no camera to move here. */
package com.google.android.gms.maps;

/** A move of the map's camera. */
public class CameraUpdate {
}
