/* Stand-in for Play services' task cancel listener; tasks here are never canceled. */
package com.google.android.gms.tasks;

/** Hears that a task was canceled. */
public interface OnCanceledListener {
    void onCanceled();
}
