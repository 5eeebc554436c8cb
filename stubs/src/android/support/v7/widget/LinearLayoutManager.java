/* Stand-in for the support library's LinearLayoutManager: a marker, RecyclerView's rows are always vertical. */
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
