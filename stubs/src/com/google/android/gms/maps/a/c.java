/* Stand-in for Play services' map fragment delegate interface: the calls that z sends over Binder. */
package com.google.android.gms.maps.a;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.b.b;
import com.google.android.gms.maps.GoogleMapOptions;

/** The remote map fragment delegate; z is its binder proxy. */
public interface c extends IInterface {
    b a(b firstObject, b secondObject, Bundle bundle) throws RemoteException;

    void a() throws RemoteException;

    void a(Bundle bundle) throws RemoteException;

    void a(b wrappedObject, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException;

    void a(m callback) throws RemoteException;

    void b() throws RemoteException;

    void b(Bundle bundle) throws RemoteException;

    void c() throws RemoteException;

    void d() throws RemoteException;

    void e() throws RemoteException;

    void f() throws RemoteException;

    void g() throws RemoteException;
}
