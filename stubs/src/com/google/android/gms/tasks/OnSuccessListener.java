/* Stand-in for Play services' task success listener. */
package com.google.android.gms.tasks;

/** Hears the result of a task that succeeded. */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
