/* Stand-in for Play services' map fragment delegate interface: the calls that MapFragmentDelegateProxy
 * sends over Binder. */
package com.google.android.gms.maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

/** The remote map fragment delegate; MapFragmentDelegateProxy is its binder proxy. */
public interface IMapFragmentDelegate extends IInterface {
    IObjectWrapper a(IObjectWrapper firstObject, IObjectWrapper secondObject, Bundle bundle) throws RemoteException;

    void a() throws RemoteException;

    void a(Bundle bundle) throws RemoteException;

    void a(IObjectWrapper wrappedObject, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException;

    void a(IOnMapReadyCallback callback) throws RemoteException;

    void b() throws RemoteException;

    void b(Bundle bundle) throws RemoteException;

    void c() throws RemoteException;

    void d() throws RemoteException;

    void e() throws RemoteException;

    void f() throws RemoteException;

    void g() throws RemoteException;
}
