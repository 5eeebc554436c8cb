/* Stand-in for Play services' location settings request: the check here only asks whether GPS is on. */
package com.google.android.gms.location;

/** The location settings to check, made by its builder. */
public class LocationSettingsRequest {
    public static class Builder {
        /** Adds a request whose needs are checked. */
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        /** Whether the user must be asked to change the settings. */
        public Builder setAlwaysShow(boolean alwaysShow) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
