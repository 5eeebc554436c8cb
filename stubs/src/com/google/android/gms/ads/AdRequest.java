/* Stand-in for Play services' ad request: carries nothing, as there is no ad network here. */
package com.google.android.gms.ads;

/** An ad request, made by its builder. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
