/* Stand-in for Play services' API client: connecting only tells the callbacks it is connected. */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

/** API client, made by its builder {@link a}. */
public class f {
    private final Context context;
    private final List<b> callbacks;
    private boolean connecting;
    private boolean connected;

    private f(Context context, List<b> callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    /** The context the client was built with. */
    public Context getContext() {
        return context;
    }

    /**
     * Connects: there is no service to reach, so each callback hears onConnected on the main thread,
     * unless the client is disconnected first.
     */
    public void b() {
        connecting = true;
        Handler main = new Handler(Looper.getMainLooper());
        for (b callback : callbacks) {
            main.post(() -> {
                if (connecting) {
                    connected = true;
                    callback.onConnected(null);
                }
            });
        }
    }

    /** Disconnects, calling off a connection still pending. */
    public void c() {
        connecting = false;
        connected = false;
    }

    /** Whether the client is connected. */
    public boolean d() {
        return connected;
    }

    /** Builder of an API client. */
    public static class a {
        private final Context context;
        private final List<b> callbacks = new ArrayList<>();

        public a(Context context) {
            this.context = context;
        }

        /** Adds a connection callback. */
        public a a(b callback) {
            callbacks.add(callback);
            return this;
        }

        /** Adds a failure listener; connecting never fails here. */
        public a a(c listener) {
            return this;
        }

        /** Adds an API. */
        public a a(Api api) {
            return this;
        }

        /** Builds the client. */
        public f b() {
            return new f(context, callbacks);
        }
    }

    /** Connection callbacks. */
    public interface b {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    /** Connection failure listener. */
    public interface c {
        void onConnectionFailed(ConnectionResult result);
    }
}
