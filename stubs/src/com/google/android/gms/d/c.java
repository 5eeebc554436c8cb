/* Stand-in for Play services' task failure listener. */
package com.google.android.gms.d;

/** Hears the exception of a task that failed. */
public interface c {
    void onFailure(Exception e);
}
