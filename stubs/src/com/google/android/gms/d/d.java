/* Stand-in for Play services' task success listener. */
package com.google.android.gms.d;

/** Hears the result of a task that succeeded. */
public interface d<T> {
    void onSuccess(T result);
}
