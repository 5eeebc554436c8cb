/* Stand-in for Play services' location settings response: carries nothing here. */
package com.google.android.gms.location;

/** The answer of a settings check that passed. */
public class LocationSettingsResponse {
}
