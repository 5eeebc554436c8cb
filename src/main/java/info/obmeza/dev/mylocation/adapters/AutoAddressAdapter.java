/*
 * Binds autocomplete suggestions to RecyclerView rows: each holder inflates item_auto_address and
 * caches its single text view, and each bind writes the suggestion's name into it.
 */
package info.obmeza.dev.mylocation.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import info.obmeza.dev.mylocation.R;
import info.obmeza.dev.mylocation.entity.AutoAddress;

import java.util.ArrayList;

/**
 * One row per autocomplete suggestion, showing its name. The list is the screen's own, which it
 * clears and refills in place.
 */
public class AutoAddressAdapter extends RecyclerView.Adapter<AutoAddressAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so the row count and content follow the caller's list once
     * the adapter is notified.
     */
    private final ArrayList<AutoAddress> addresses;

    public AutoAddressAdapter(Context context, ArrayList<AutoAddress> addresses) {
        this.addresses = addresses;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // false keeps the row detached; the parent is passed only for layout params, since
        // RecyclerView attaches rows itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auto_address, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(addresses.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
