/* Stand-in for the support library's RecyclerView: a vertical LinearLayout holding one row per
 * adapter item (no scrolling, no recycling); item touch listeners see touches before the rows. */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private final List<OnItemTouchListener> listeners = new ArrayList<>();
    /** The listener that has taken the current gesture, if any. */
    private OnItemTouchListener taken;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layout) {
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setItemAnimator(ItemAnimator animator) {
    }

    public void setAdapter(Adapter<?> adapter) {
        adapter.view = this;
        adapter.notifyDataSetChanged();
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        listeners.add(listener);
    }

    /** The row whose bounds, in this view's coordinates, contain the point, else null. */
    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View row = getChildAt(i);
            if (x >= row.getLeft() && x <= row.getRight() && y >= row.getTop() && y <= row.getBottom()) {
                return row;
            }
        }
        return null;
    }

    /** The row's index, which is its adapter position; -1 if it is not a row. */
    public int getChildAdapterPosition(View row) {
        return indexOfChild(row);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            taken = null;
        }
        return dispatchToListeners(e);
    }

    /** Gets the events no row took (and, once a listener took the gesture, all of them). */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // A down that no listener took was already offered to them in onInterceptTouchEvent.
        if (taken != null || e.getActionMasked() != MotionEvent.ACTION_DOWN) {
            dispatchToListeners(e);
        }
        return true;
    }

    /** Offers the event to the listeners until one takes the gesture, then hands it that one the rest. */
    private boolean dispatchToListeners(MotionEvent e) {
        if (taken != null) {
            taken.onTouchEvent(this, e);
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                taken = null;
            }
            return true;
        }
        for (OnItemTouchListener listener : listeners) {
            if (listener.onInterceptTouchEvent(this, e)) {
                taken = listener;
                return true;
            }
        }
        return false;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        /** The RecyclerView this adapter is set on. */
        private RecyclerView view;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /** Rebuilds the rows of the RecyclerView this adapter is set on. */
        public final void notifyDataSetChanged() {
            if (view == null) {
                return;
            }
            view.removeAllViews();
            for (int i = 0; i < getItemCount(); i++) {
                VH holder = onCreateViewHolder(view, 0);
                onBindViewHolder(holder, i);
                view.addView(holder.itemView);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ItemAnimator {
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallow);
    }
}
