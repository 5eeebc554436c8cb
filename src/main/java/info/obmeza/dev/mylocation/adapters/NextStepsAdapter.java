/*
 * Binds route steps to RecyclerView rows: each holder caches the instruction, distance and
 * duration views of item_step, and each bind fills all three from the step at that position.
 */
package info.obmeza.dev.mylocation.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import info.obmeza.dev.mylocation.R;
import info.obmeza.dev.mylocation.entity.NStep;

import java.util.ArrayList;

/**
 * One row per route step, showing its instruction (the HTML of the Directions response rendered
 * as text), its distance and its duration.
 */
public class NextStepsAdapter extends RecyclerView.Adapter<NextStepsAdapter.ViewHolder> {
    /**
     * Held by reference; the count and rows follow the caller's list once the adapter is notified.
     */
    private final ArrayList<NStep> steps;

    public NextStepsAdapter(Context context, ArrayList<NStep> steps) {
        this.steps = steps;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_step, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NStep step = steps.get(position);
        // The instruction arrives as HTML, so Html.fromHtml turns its tags into styled spans
        // instead of showing them as literal text.
        holder.tvInstruction.setText(Html.fromHtml(step.getHtml_instructions()));
        // Distance and duration are already display text and are shown unchanged.
        holder.tvDistance.setText(step.getDistance());
        holder.tvDuration.setText(step.getDuration());
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvInstruction, tvDistance, tvDuration;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per inflated row, not on every bind.
            tvInstruction = (TextView) itemView.findViewById(R.id.tv_instruction);
            tvDistance = (TextView) itemView.findViewById(R.id.tv_distance);
            tvDuration = (TextView) itemView.findViewById(R.id.tv_duration);
        }
    }
}
