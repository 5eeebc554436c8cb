/* Stand-in for Volley's request queue: is Volley 1.2.1's RequestQueue, under the name the app calls. */
package com.android.volley;

public class o extends RequestQueue {
    public o(Cache cache, Network network) {
        super(cache, network);
    }

    /** Adds a request to the queue. */
    public void a(Request<?> request) {
        add(request);
    }
}
