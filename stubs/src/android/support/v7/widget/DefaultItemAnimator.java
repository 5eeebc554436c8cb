/* Stand-in for the support library's DefaultItemAnimator: a marker, RecyclerView does not animate. */
package android.support.v7.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
