/* Stand-in for Play services' object wrapper: an object passed over Binder by its binder. */
package com.google.android.gms.b;

import android.os.IBinder;
import android.os.IInterface;

/** An object wrapped for a binder call. */
public interface b extends IInterface {
    /** Turns binders back into wrappers. */
    class a {
        private static final String DESCRIPTOR = b.class.getName();

        /** Null for null; the local wrapper when the binder is local; else a wrapper over the binder. */
        public static b a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof b) {
                return (b) local;
            }
            return () -> binder;
        }
    }
}
