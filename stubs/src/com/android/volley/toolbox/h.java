/* Stand-in for Volley's image loader: is Volley 1.2.1's ImageLoader, under the name the app calls. */
package com.android.volley.toolbox;

import com.android.volley.o;

public class h extends ImageLoader {
    public h(o queue, b cache) {
        super(queue, cache);
    }

    /** Bitmap cache: {@code getBitmap(String url)}, {@code putBitmap(String url, Bitmap)}. */
    public interface b extends ImageLoader.ImageCache {
    }
}
