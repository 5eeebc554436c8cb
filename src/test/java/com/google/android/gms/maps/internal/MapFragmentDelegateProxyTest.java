/*
 * Tests MapFragmentDelegateProxy against a local Binder that plays the remote side: onTransact
 * checks the interface token, decodes each parcel by code into a text record in log, and writes
 * the reply the proxy reads. flag and failure choose that reply.
 */
package com.google.android.gms.maps.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.GoogleMapOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapFragmentDelegateProxyTest {
    /**
     * Two distinct binders let the log show which argument went to which slot, printed as x and y.
     */
    private final Binder x = new Binder();
    private final Binder y = new Binder();
    private final List<String> log = new ArrayList<>();
    private int flag;
    private RuntimeException failure;
    private final MapFragmentDelegateProxy proxy = new MapFragmentDelegateProxy(new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("com.google.android.gms.maps.internal.IMapFragmentDelegate");
            String s = "" + code;
            // Argument layout per code: i is a binder, o a parcelable and b a bundle, the last two
            // read as a leading int flag; other codes carry no arguments.
            String kinds = code == 2 ? "iob" : code == 4 ? "iib" : code == 3 || code == 10 ? "b" : code == 12 ? "i" : "";
            for (char k : kinds.toCharArray()) {
                if (k == 'i') {
                    IBinder b = data.readStrongBinder();
                    s += b == x ? " x" : b == y ? " y" : " " + b;
                } else {
                    int f = data.readInt();
                    // A bundle with a nonzero flag also logs its k value, so bundle("in") logs as
                    // 1in.
                    s += " " + f + (f != 0 && k == 'b' ? Bundle.CREATOR.createFromParcel(data).getString("k") : "");
                }
            }
            // Every byte must be consumed, which catches an extra argument.
            assertEquals(0, data.dataAvail());
            log.add(s);
            if (failure != null) {
                reply.writeException(failure);
                return true;
            }
            reply.writeNoException();
            if (code == 4) {
                reply.writeStrongBinder(x);
            } else if (code == 10) {
                // The flag goes first and the bundle follows only when it is nonzero, matching how
                // the proxy's b(Bundle) reads the reply.
                reply.writeInt(flag);
                if (flag != 0) {
                    bundle("out").writeToParcel(reply, 0);
                }
            }
            return true;
        }
    });

    private static Bundle bundle(String value) {
        Bundle b = new Bundle();
        b.putString("k", value);
        return b;
    }

    /** Each call sends its code, the token and its arguments in order. */
    @Test
    public void callsSendCodeAndArguments() throws Exception {
        proxy.a(() -> x, new GoogleMapOptions(), bundle("in"));
        proxy.a(bundle("saved"));
        proxy.a();
        proxy.b();
        proxy.c();
        proxy.d();
        proxy.e();
        proxy.a((IOnMapReadyCallback) () -> y);
        proxy.f();
        proxy.g();
        // Example: the first call logs code 2, binder x, options flag 1, then bundle flag 1 with
        // k=in, giving "2 x 1 1in".
        assertEquals(Arrays.asList("2 x 1 1in", "3 1saved", "5", "6", "7", "8", "9", "12 y", "15", "16"), log);
    }

    /** Code 4 returns the reply's binder, code 10 fills the bundle only on a nonzero flag, and a remote exception is thrown. */
    @Test
    public void repliesAndException() throws Exception {
        assertSame(x, proxy.a(() -> y, () -> x, bundle("in")).asBinder());
        flag = 1;
        Bundle filled = new Bundle();
        proxy.b(filled);
        assertEquals("out", filled.getString("k"));
        flag = 0;
        Bundle kept = bundle("kept");
        proxy.b(kept);
        assertEquals(1, kept.size());
        assertEquals("kept", kept.getString("k"));
        // filled was sent empty, so code 10 first logs 1null; the proxy sends the caller's bundle
        // out and fills the same object back.
        assertEquals(Arrays.asList("4 y x 1in", "10 1null", "10 1kept"), log);
        failure = new IllegalStateException("boom");
        assertEquals("boom", assertThrows(IllegalStateException.class, () -> proxy.g()).getMessage());
    }
}
