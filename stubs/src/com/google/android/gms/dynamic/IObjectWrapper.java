/* Stand-in for Play services' object wrapper: an object passed over Binder by its binder. */
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

/** An object wrapped for a binder call. */
public interface IObjectWrapper extends IInterface {
    /** Turns binders back into wrappers. */
    class Stub {
        private static final String DESCRIPTOR = IObjectWrapper.class.getName();

        /** Null for null; the local wrapper when the binder is local; else a wrapper over the binder. */
        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IObjectWrapper) {
                return (IObjectWrapper) local;
            }
            return () -> binder;
        }
    }
}
