/* Stand-in for Volley's queue factory: builds and starts a Volley 1.2.1 queue over HttpURLConnection. */
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.o;

import java.io.File;

public final class l {
    private l() {
    }

    /** A started queue with a disk cache in the app's cache folder; responses arrive on the main looper. */
    public static o a(Context context) {
        o queue = new o(new DiskBasedCache(new File(context.getCacheDir(), "volley")),
                new BasicNetwork(new HurlStack()));
        queue.start();
        return queue;
    }
}
