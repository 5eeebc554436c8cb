/* Stand-in for Play services' parcel helper: writes binder-call arguments into a Parcel. */
package com.google.android.gms.internal.d;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes binder-call arguments. */
public class h {
    /** Writes the object's binder, or null. */
    public static void a(Parcel parcel, IInterface object) {
        parcel.writeStrongBinder(object == null ? null : object.asBinder());
    }

    /** Writes 0 for null, else 1 followed by the object. */
    public static void a(Parcel parcel, Parcelable object) {
        if (object == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            object.writeToParcel(parcel, 0);
        }
    }
}
