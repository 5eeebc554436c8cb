/* Stand-in for Play services' map options: holds no options, parcels as nothing. */
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

/** Options of a map. */
public class GoogleMapOptions implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
