/* Stand-in for Play services' API token: marks an API a client asks for; nothing more here. */
package com.google.android.gms.common.api;

/** An API that a client can be built with. */
public class Api {
}
