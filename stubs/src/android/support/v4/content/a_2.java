/* Stand-in for the support library's ContextCompat: hands on to the Context's own methods. */
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {
    /** checkSelfPermission. */
    public static int b(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** getDrawable. */
    public static Drawable a(Context context, int id) {
        return context.getDrawable(id);
    }

    /** getColor. */
    public static int c(Context context, int id) {
        return context.getColor(id);
    }
}
