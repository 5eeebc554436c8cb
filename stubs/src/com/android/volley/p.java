/* Stand-in for Volley's response listeners: b is Volley 1.2.1's own listener, a takes the error as a u. */
package com.android.volley;

public interface p {
    /** Success listener: {@code onResponse(T)}, passed straight on to Volley. */
    interface b<T> extends Response.Listener<T> {
    }

    /** Error listener. */
    interface a {
        void onErrorResponse(u error);
    }
}
