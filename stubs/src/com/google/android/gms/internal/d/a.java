/* Stand-in for Play services' binder proxy base: sends parcels over Android's Binder. */
package com.google.android.gms.internal.d;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base of a binder proxy: speaks to a remote object under an interface descriptor. */
public class a implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected a(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new data parcel, headed by the interface token. */
    protected Parcel f_() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends data under code and returns the reply, past the exception header; an exception the
     * remote side wrote is thrown here. Data is recycled, the reply is the caller's to recycle.
     */
    protected Parcel a(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends data under code for a reply that holds nothing but the exception header. */
    protected void b(int code, Parcel data) throws RemoteException {
        a(code, data).recycle();
    }
}
