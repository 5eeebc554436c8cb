/* Stand-in for Play services' task failure listener. */
package com.google.android.gms.tasks;

/** Hears the exception of a task that failed. */
public interface OnFailureListener {
    void onFailure(Exception e);
}
