package info.obmeza.dev.mylocation.customviews;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import info.obmeza.dev.mylocation.interfaces.ClickListener;
import info.obmeza.dev.mylocation.untils.RecyclerItemClickListener;

/**
 * Reports taps on the rows of a RecyclerView: a single tap calls onClick and a long press calls
 * onLongClick, each with the row and its adapter position.
 */
public class RecyclerTouchListener extends RecyclerItemClickListener {
    private final RecyclerView recyclerView;
    private final ClickListener clickListener;

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, ClickListener clickListener) {
        super(context, clickListener::onClick);
        this.recyclerView = recyclerView;
        this.clickListener = clickListener;
    }

    @Override
    protected void onLongPress(MotionEvent e) {
        View row = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (row != null) {
            clickListener.onLongClick(row, recyclerView.getChildAdapterPosition(row));
        }
    }
}
