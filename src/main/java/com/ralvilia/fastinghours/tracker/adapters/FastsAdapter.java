/*
 * RecyclerView adapter over fast plans, reporting taps to a RecyclerItemClick. isDialog, fixed at
 * construction, picks which row layout every holder inflates; the holder looks up the same ids in
 * either layout. A tap on the row goes to onClick and a tap on the info view goes to onInfoClick,
 * both with the row's current adapter position.
 */
package com.ralvilia.fastinghours.tracker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.fastinghours.tracker.R;
import com.ralvilia.fastinghours.tracker.models.FastModel;
import com.ralvilia.fastinghours.tracker.utils.RecyclerItemClick;

import java.util.ArrayList;

/**
 * A card per fast plan: its label, title and message, and an info control. isDialog picks the
 * compact row of the change-goal sheet instead of the carousel card.
 */
public class FastsAdapter extends RecyclerView.Adapter<FastsAdapter.ViewHolder> {
    Context context;
    ArrayList<FastModel> fastModelArrayList;
    RecyclerItemClick recyclerItemClick;
    /**
     * Fixed at construction and used for every holder, so one adapter never mixes the two layouts.
     */
    boolean isDialog;

    public FastsAdapter(Context context, ArrayList<FastModel> fastModelArrayList, RecyclerItemClick recyclerItemClick, boolean isDialog) {
        this.context = context;
        this.fastModelArrayList = fastModelArrayList;
        this.recyclerItemClick = recyclerItemClick;
        this.isDialog = isDialog;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(isDialog ? R.layout.row_dialog_fast_data : R.layout.row_fast_data, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FastModel fastModel = fastModelArrayList.get(position);
        holder.fasttime.setText(fastModel.getTime());
        holder.fastTitle.setText(fastModel.getTitle());
        // findViewById returns null when the inflated layout has no view with that id, and the
        // message is then skipped.
        if (holder.fastmessage != null) {
            holder.fastmessage.setText(fastModel.getMessage());
        }
        // The position is read when the tap happens, not when the row is bound, so it stays right
        // after items move; it is RecyclerView.NO_POSITION (-1) once the row has been removed.
        holder.itemView.setOnClickListener(view -> recyclerItemClick.onClick(holder.getAdapterPosition()));
        holder.info.setOnClickListener(view -> recyclerItemClick.onInfoClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return fastModelArrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView fasttime, fastTitle, fastmessage;
        View info;

        public ViewHolder(View itemView) {
            super(itemView);
            fasttime = itemView.findViewById(R.id.fasttime);
            fastTitle = itemView.findViewById(R.id.fastTitle);
            fastmessage = itemView.findViewById(R.id.fastmessage);
            info = itemView.findViewById(R.id.info);
        }
    }
}
