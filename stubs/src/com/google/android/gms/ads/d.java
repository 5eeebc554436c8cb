/* Stand-in for Play services' ad request: carries nothing, as there is no ad network here. */
package com.google.android.gms.ads;

/** An ad request, made by its builder {@link a}. */
public class d {
    /** Builder of an ad request. */
    public static class a {
        /** Builds the request. */
        public d a() {
            return new d();
        }
    }
}
