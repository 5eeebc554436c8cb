/*
 * Binds history entries to RecyclerView rows: each holder inflates item_history and caches its
 * name and time views, and each bind copies both strings from the entry at that position.
 */
package info.obmeza.dev.mylocation.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import info.obmeza.dev.mylocation.R;
import info.obmeza.dev.mylocation.entity.History;

import java.util.ArrayList;

/**
 * One row per history entry, showing its address and when it was picked. The list is the
 * screen's own, which it clears in place.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    /**
     * Held by reference, so clearing it must be followed by a notify call, or RecyclerView may
     * bind positions that no longer exist.
     */
    private final ArrayList<History> histories;

    public HistoryAdapter(Context context, ArrayList<History> histories) {
        this.histories = histories;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Fetched once so both views are filled from the same entry.
        History history = histories.get(position);
        holder.tvName.setText(history.getName());
        holder.tvTime.setText(history.getTime());
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName, tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per inflated row; rebinding reuses these fields.
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
