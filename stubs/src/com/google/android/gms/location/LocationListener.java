/* Stand-in for Play services' location listener: hears the fixes of Android's GPS provider. */
package com.google.android.gms.location;

import android.location.Location;

/** Listener of location updates. */
public interface LocationListener {
    void onLocationChanged(Location location);
}
