/* Stand-in for the support library's AlertDialog: wraps android.app.AlertDialog. */
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class b {
    private final AlertDialog dialog;

    private b(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** The builder: wraps android.app.AlertDialog.Builder. */
    public static class a {
        private final AlertDialog.Builder builder;

        public a(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        /** setTitle. */
        public a a(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        /** setMessage. */
        public a b(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        /** setView. */
        public a b(View view) {
            builder.setView(view);
            return this;
        }

        /** setPositiveButton. */
        public a a(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        /** setNegativeButton. */
        public a b(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        /** create. */
        public b b() {
            return new b(builder.create());
        }
    }
}
