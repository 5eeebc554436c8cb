/* Stand-in for Volley's error: a VolleyError wrapping the one Volley 1.2.1 reports. */
package com.android.volley;

public class u extends VolleyError {
    public u(VolleyError cause) {
        super(cause);
    }
}
