package info.obmeza.dev.mylocation.untils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Reads the device position from Android's LocationManager: the last known location of the GPS
 * provider, or of the network provider when GPS has none. Callers hold the location permission.
 */
public class GPSTracker {
    private final LocationManager locationManager;

    public GPSTracker(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    // True when the GPS or the network provider is enabled.
    public boolean canGetLocation() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    // 0.0 when no enabled provider has a last known location.
    public double getLatitude() {
        Location location = getLastLocation();
        return location == null ? 0.0 : location.getLatitude();
    }

    public double getLongitude() {
        Location location = getLastLocation();
        return location == null ? 0.0 : location.getLongitude();
    }

    private Location getLastLocation() {
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    return location;
                }
            }
        }
        return null;
    }
}
