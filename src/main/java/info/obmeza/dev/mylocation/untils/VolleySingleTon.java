/*
 * Lazily builds one Volley request queue and an image loader that uses it, and hands both out
 * through getInstance. The image loader keeps decoded bitmaps in memory by URL in an LRU cache, so
 * repeated loads of a cached URL can skip the network.
 */
package info.obmeza.dev.mylocation.untils;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import info.obmeza.dev.mylocation.applications.MainApplication;

public class VolleySingleTon {
    private static VolleySingleTon instance = null;
    private RequestQueue mRequestQueue;
    private ImageLoader imageLoader;

    public VolleySingleTon() {
        // Uses the application context so the queue is not tied to one screen; MainApplication
        // must have its context ready before the first getInstance call.
        mRequestQueue = Volley.newRequestQueue(MainApplication.getAppContext());
        imageLoader = new ImageLoader(mRequestQueue, new ImageLoader.ImageCache() {
            // In-memory bitmap cache sized to an eighth of the maximum heap, in kilobytes.
            private LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(
                    (int) (Runtime.getRuntime().maxMemory() / 1024) / 8) {
                // Each bitmap counts its size in kilobytes against that limit.
                @Override
                protected int sizeOf(String url, Bitmap bitmap) {
                    // This uses integer division: a 200x100 ARGB_8888 bitmap is 80,000 bytes and
                    // counts as 78 KB, and a bitmap under 1,024 bytes counts as 0.
                    return bitmap.getByteCount() / 1024;
                }
            };

            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    public static VolleySingleTon getInstance() {
        // Only the first call constructs; later calls return that same object, so callers share
        // one queue and cache.
        if (instance == null) {
            instance = new VolleySingleTon();
        }

        return instance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public RequestQueue getRequestQueue() {
        return mRequestQueue;
    }
}
