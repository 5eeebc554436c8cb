/* Stand-in for Play services' settings client: checks whether Android's GPS provider is on. */
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.i;
import com.google.android.gms.d.Task;

/** Settings client. */
public class h {
    private final Context context;

    h(Context context) {
        this.context = context;
    }

    /** Succeeds when the GPS provider is on; else fails with a resolvable exception of status 6. */
    public Task<f> a(LocationSettingsRequest request) {
        if (context.getSystemService(LocationManager.class).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return new Task<>(new f(), null);
        }
        return new Task<>(null, new i(6));
    }
}
