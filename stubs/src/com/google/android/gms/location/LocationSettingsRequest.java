/* Stand-in for Play services' location settings request: the check here only asks whether GPS is on. */
package com.google.android.gms.location;

/** The location settings to check, made by its builder {@link a}. */
public class LocationSettingsRequest {
    /** Builder of a settings request. */
    public static class a {
        /** Adds a request whose needs are checked. */
        public a a(LocationRequest request) {
            return this;
        }

        /** Whether the user must be asked to change the settings. */
        public a a(boolean alwaysShow) {
            return this;
        }

        /** Builds the request. */
        public LocationSettingsRequest a() {
            return new LocationSettingsRequest();
        }
    }
}
