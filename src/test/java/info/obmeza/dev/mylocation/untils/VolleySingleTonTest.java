/*
 * Serves a tiny PNG from a local HTTP server and loads it through the shared Volley image loader,
 * checking the decoded size and that a second load is answered from the cache without another
 * request.
 */
package info.obmeza.dev.mylocation.untils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VolleySingleTonTest {

    /**
     * Returns a one-slot array the listener fills later; Volley's ImageLoader may first call
     * onResponse at once with a null bitmap, so the slot can still be null on return. Any error
     * fails the test.
     */
    private static Bitmap[] get(String url) {
        Bitmap[] got = new Bitmap[1];
        VolleySingleTon.getInstance().getImageLoader().get(url, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                got[0] = response.getBitmap();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                fail(error.toString());
            }
        });
        return got;
    }

    /** A served PNG reaches the listener as a bitmap of its size; a second get answers from the cache. */
    @Test
    public void imageLoaderDeliversBitmapThenAnswersFromCache() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 3 by 2 pixel image, encoded in memory so its bytes and length are known before
        // serving.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        AtomicInteger asked = new AtomicInteger();
        // Port 0 lets the system pick a free port, read back below for the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            asked.incrementAndGet();
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/marker.png";
            Bitmap[] first = get(url);
            long deadline = System.currentTimeMillis() + 10000;
            while (first[0] == null && System.currentTimeMillis() < deadline) {
                // The loader batches responses for about 100 ms on the main looper's clock.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // Real sleep gives the network thread time to fetch, since idling only advances
                // the looper.
                Thread.sleep(20);
            }
            assertEquals(3, first[0].getWidth());
            assertEquals(2, first[0].getHeight());
            // Now cached, the second get fills its slot synchronously with the same Bitmap
            // instance.
            assertSame(first[0], get(url)[0]);
            assertEquals(1, asked.get());
        } finally {
            // Stopped in finally so the server goes away even when an assertion fails.
            server.stop(0);
        }
    }
}
