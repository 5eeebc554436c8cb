/* Stand-in for Play services' connection result: the client here never fails to connect. */
package com.google.android.gms.common;

/** Why a connection failed; never made here. */
public class ConnectionResult {
}
