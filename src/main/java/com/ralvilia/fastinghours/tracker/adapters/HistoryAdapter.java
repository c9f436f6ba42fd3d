/*
 * Adapter over saved fasts, each shown with its title, plan text, formatted start date, total-time
 * text and an optional mood image. Row taps go to the RecyclerItemClick with the current position.
 * The date format and the application context are read from AppPref and MyApplication on every
 * bind, so a changed setting shows on rows bound after the change.
 */
package com.ralvilia.fastinghours.tracker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.fastinghours.tracker.R;
import com.ralvilia.fastinghours.tracker.models.HistoryData;
import com.ralvilia.fastinghours.tracker.utils.AppPref;
import com.ralvilia.fastinghours.tracker.utils.Constants;
import com.ralvilia.fastinghours.tracker.utils.MyApplication;
import com.ralvilia.fastinghours.tracker.utils.RecyclerItemClick;

import java.util.ArrayList;

/**
 * A row per saved fast: title, plan, start date in the chosen format, total time and mood.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    /**
     * Mood value n (1 to 5) selects entry n - 1.
     */
    static final int[] EMOJIS = {R.drawable.emoji1, R.drawable.emoji2, R.drawable.emoji3, R.drawable.emoji4, R.drawable.emoji5};

    Context context;
    ArrayList<HistoryData> historyDataArrayList;
    RecyclerItemClick recyclerItemClick;

    public HistoryAdapter(Context context, ArrayList<HistoryData> historyDataArrayList, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.historyDataArrayList = historyDataArrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_historydata_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HistoryData historyData = historyDataArrayList.get(position);
        holder.fastTitle.setText(historyData.getTitleOfFast());
        holder.fasttime.setText(historyData.getFastHour());
        // The format is looked up on each bind, so rows redrawn after the setting changes use the
        // new format.
        holder.fastDate.setText(Constants.getFormattedDate(historyData.getStartTime(), AppPref.getDateFormat(MyApplication.getInstance())));
        holder.totalfastingTime.setText(historyData.getTotaltimeofFast());
        int mood = historyData.getEmojipos();
        // Example: mood 3 shows EMOJIS[2]; 0, a negative value or 6 hides the image rather than
        // reading outside the array.
        if (mood >= 1 && mood <= EMOJIS.length) {
            holder.emoji.setImageResource(EMOJIS[mood - 1]);
            // Set explicitly because a recycled holder may still be GONE from a row that had no
            // mood.
            holder.emoji.setVisibility(View.VISIBLE);
        } else {
            holder.emoji.setVisibility(View.GONE);
        }
        // Reads the position at tap time, so it is correct after inserts or removals above this
        // row.
        holder.itemView.setOnClickListener(view -> recyclerItemClick.onClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return historyDataArrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView fastTitle, fasttime, fastDate, totalfastingTime;
        ImageView emoji;

        public ViewHolder(View itemView) {
            super(itemView);
            fastTitle = itemView.findViewById(R.id.fastTitle);
            fasttime = itemView.findViewById(R.id.fasttime);
            fastDate = itemView.findViewById(R.id.fastDate);
            totalfastingTime = itemView.findViewById(R.id.totalfastingTime);
            emoji = itemView.findViewById(R.id.emoji);
        }
    }
}
