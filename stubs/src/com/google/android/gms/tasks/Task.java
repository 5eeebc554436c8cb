/* Stand-in for Play services' task: a task that is already done when made, never canceled. */
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/** A finished task: it holds a result, or the exception it failed with. */
public class Task<T> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final T result;
    private final Exception exception;

    /** A task that succeeded with result when exception is null, else failed with exception. */
    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** Adds a success listener; it hears the result on the main thread if the task succeeded. */
    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (exception == null) {
            main.post(() -> listener.onSuccess(result));
        }
        return this;
    }

    /** Adds a failure listener; it hears the exception on the main thread if the task failed. */
    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            main.post(() -> listener.onFailure(exception));
        }
        return this;
    }

    /** Adds a cancel listener; it never hears anything, as the task is never canceled. */
    public Task<T> addOnCanceledListener(OnCanceledListener listener) {
        return this;
    }
}
