/* Stand-in for Play services' API exception: an exception carrying a status code. */
package com.google.android.gms.common.api;

/** A failed API call, with its status code. */
public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode) {
        super("Status code " + statusCode);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
