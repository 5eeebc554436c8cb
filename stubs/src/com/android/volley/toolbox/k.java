/* Stand-in for Volley's string request: is Volley 1.2.1's StringRequest; errors reach the listener as a u. */
package com.android.volley.toolbox;

import com.android.volley.p;
import com.android.volley.u;

public class k extends StringRequest {
    public k(int method, String url, p.b<String> listener, p.a errorListener) {
        super(method, url, listener, error -> errorListener.onErrorResponse(new u(error)));
    }
}
