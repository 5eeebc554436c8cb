package info.obmeza.dev.mylocation;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.android.volley.RequestQueue;
import com.sun.net.httpserver.HttpServer;

import info.obmeza.dev.mylocation.untils.VolleySingleTon;

import java.util.concurrent.atomic.AtomicInteger;

import places.PlacesServer;

/** What the screen tests share: the Places stand-in, finished Volley requests, taps on rows. */
public final class TestSupport {
    private static HttpServer places;
    private static final AtomicInteger finished = new AtomicInteger();

    private TestSupport() {
    }

    /** Starts the Places stand-in once, points the app's setting at it and counts the app's requests. */
    public static void startPlaces() throws Exception {
        if (places == null) {
            places = PlacesServer.start(0);
            System.setProperty("places.url", "http://127.0.0.1:" + places.getAddress().getPort());
            VolleySingleTon.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
                if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                    finished.incrementAndGet();
                }
            });
        }
    }

    /** The number of requests the app's queue has finished (their responses delivered). */
    public static int finishedRequests() {
        return finished.get();
    }

    /** The number of requests still in the app's queue: sent, their responses not yet delivered. */
    public static int queuedRequests() {
        int[] n = {0};
        VolleySingleTon.getInstance().getRequestQueue().cancelAll(request -> ++n[0] < 0);
        return n[0];
    }

    /** Runs the main looper until more than {@code before} requests have finished, for 10 s at most. */
    public static void awaitRequest(int before) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (finished.get() <= before && System.currentTimeMillis() < deadline) {
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list's row at position, as a finger would. */
    public static void tapRow(RecyclerView list, int position) {
        idle();
        View row = list.getChildAt(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
