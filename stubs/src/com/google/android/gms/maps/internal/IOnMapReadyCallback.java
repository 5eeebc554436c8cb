/* Stand-in for Play services' remote map-ready callback interface. */
package com.google.android.gms.maps.internal;

import android.os.IInterface;

/** Callback the remote delegate calls when its map is ready. */
public interface IOnMapReadyCallback extends IInterface {
}
