/* Stand-in for the support library's ActivityCompat: hands on to the Activity's own methods. */
package android.support.v4.app;

import android.app.Activity;
import android.support.v4.content.a_2;

public class a extends a_2 {
    /** shouldShowRequestPermissionRationale. */
    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    /** requestPermissions. */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
