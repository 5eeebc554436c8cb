/* Stand-in for Play services' API exception: an exception carrying a status code. */
package com.google.android.gms.common.api;

/** A failed API call, with its status code. */
public class b extends Exception {
    private final int statusCode;

    public b(int statusCode) {
        super("Status code " + statusCode);
        this.statusCode = statusCode;
    }

    /** The status code. */
    public int a() {
        return statusCode;
    }
}
