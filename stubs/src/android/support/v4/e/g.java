/* Stand-in for the support library's LruCache: hands on to android.util.LruCache. */
package android.support.v4.e;

import android.util.LruCache;

public class g<K, V> {
    private final LruCache<K, V> cache;

    public g(int maxSize) {
        cache = new LruCache<K, V>(maxSize) {
            @Override
            protected int sizeOf(K key, V value) {
                return b(key, value);
            }
        };
    }

    /** sizeOf: an entry's size, in the units of maxSize; 1 unless overridden. */
    protected int b(K key, V value) {
        return 1;
    }

    /** get. */
    public V a(K key) {
        return cache.get(key);
    }

    /** put. */
    public V a(K key, V value) {
        return cache.put(key, value);
    }
}
