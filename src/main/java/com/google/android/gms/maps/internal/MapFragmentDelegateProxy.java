/*
 * Binder client for a map fragment delegate. The constructor passes the binder and an interface
 * name string to the superclass. Each method writes its arguments, in a fixed order, into the
 * Parcel returned by f_() and passes it with a fixed integer code to a or to b. Only the calls
 * made through a read a reply Parcel. Each code and its argument order go together, so neither can
 * change on its own.
 */
package com.google.android.gms.maps.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

public final class MapFragmentDelegateProxy extends com.google.android.gms.internal.d.a implements IMapFragmentDelegate {
    MapFragmentDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }

    @Override
    public final IObjectWrapper a(IObjectWrapper firstObject, IObjectWrapper secondObject, Bundle bundle) throws RemoteException {
        // Parcel values are read back in the order they were written, so swapping these writes
        // would shift every value the other side reads.
        Parcel data = f_();
        com.google.android.gms.internal.d.h.a(data, firstObject);
        com.google.android.gms.internal.d.h.a(data, secondObject);
        com.google.android.gms.internal.d.h.a(data, bundle);
        // This is one of the two calls here that read a reply. The returned object comes back as a
        // strong binder and is wrapped by IObjectWrapper.Stub.asInterface.
        Parcel reply = a(4, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The result is taken out before recycle, because a recycled Parcel must not be read
        // again.
        reply.recycle();
        return result;
    }

    @Override
    public final void a() throws RemoteException {
        b(5, f_());
    }

    @Override
    public final void a(Bundle bundle) throws RemoteException {
        Parcel data = f_();
        com.google.android.gms.internal.d.h.a(data, bundle);
        b(3, data);
    }

    @Override
    public final void a(IObjectWrapper wrappedObject, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException {
        Parcel data = f_();
        com.google.android.gms.internal.d.h.a(data, wrappedObject);
        com.google.android.gms.internal.d.h.a(data, googleMapOptions);
        com.google.android.gms.internal.d.h.a(data, bundle);
        b(2, data);
    }

    @Override
    public final void a(IOnMapReadyCallback callback) throws RemoteException {
        Parcel data = f_();
        com.google.android.gms.internal.d.h.a(data, callback);
        b(12, data);
    }

    @Override
    public final void b() throws RemoteException {
        b(6, f_());
    }

    @Override
    public final void b(Bundle bundle) throws RemoteException {
        Parcel data = f_();
        com.google.android.gms.internal.d.h.a(data, bundle);
        Parcel reply = a(10, data);
        // The reply starts with an int flag. Zero leaves the caller's bundle as it was. Nonzero
        // means bundle contents follow, and they are read into that same bundle, so the result
        // comes back through the argument instead of a return value.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final void c() throws RemoteException {
        b(7, f_());
    }

    @Override
    public final void d() throws RemoteException {
        b(8, f_());
    }

    @Override
    public final void e() throws RemoteException {
        b(9, f_());
    }

    @Override
    public final void f() throws RemoteException {
        b(15, f_());
    }

    @Override
    public final void g() throws RemoteException {
        b(16, f_());
    }
}
