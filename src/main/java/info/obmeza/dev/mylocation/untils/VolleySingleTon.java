package info.obmeza.dev.mylocation.untils;

import android.graphics.Bitmap;
import android.support.v4.e.g;

import info.obmeza.dev.mylocation.applications.MainApplication;

public class VolleySingleTon {
    private static VolleySingleTon instance = null;
    private com.android.volley.o mRequestQueue;
    private com.android.volley.toolbox.h imageLoader;

    public VolleySingleTon() {
        // The queue is built from the application context rather than a view or screen context.
        mRequestQueue = com.android.volley.toolbox.l.a(MainApplication.getAppContext());
        // Bitmaps are looked up and stored by their request URL as the key.
        imageLoader = new com.android.volley.toolbox.h(mRequestQueue, new com.android.volley.toolbox.h.b() {
            // In-memory bitmap cache sized to an eighth of the maximum heap, in kilobytes.
            private g<String, Bitmap> cache = new g<String, Bitmap>(
                    (int) (Runtime.getRuntime().maxMemory() / 1024) / 8) {
                // Each bitmap counts its size in kilobytes against that limit.
                @Override
                protected int b(String url, Bitmap bitmap) {
                    return bitmap.getByteCount() / 1024;
                }
            };

            @Override
            public Bitmap getBitmap(String url) {
                return cache.a(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.a(url, bitmap);
            }
        });
    }

    public static VolleySingleTon getInstance() {
        // The instance is created on the first call, and every later call returns that same object
        // and its queue and loader.
        if (instance == null) {
            instance = new VolleySingleTon();
        }

        return instance;
    }

    public com.android.volley.toolbox.h getImageLoader() {
        return imageLoader;
    }

    public com.android.volley.o getRequestQueue() {
        return mRequestQueue;
    }
}
