/*
 * Adapter over weight entries, which are always held in kg. On each bind it reads the unit setting
 * and shows either the kg value or its lb conversion, next to the date in the chosen format. A tap
 * on the row goes to onClick and a tap on the delete control goes to onDelete, each with the
 * current adapter position.
 */
package com.ralvilia.fastinghours.tracker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.fastinghours.tracker.R;
import com.ralvilia.fastinghours.tracker.models.WeightModel;
import com.ralvilia.fastinghours.tracker.utils.AppPref;
import com.ralvilia.fastinghours.tracker.utils.Constants;
import com.ralvilia.fastinghours.tracker.utils.MyApplication;
import com.ralvilia.fastinghours.tracker.utils.RecyclerItemClick;

import java.util.ArrayList;

/**
 * A row per weight, in kg or lb as the setting says, with its date and a delete control.
 */
public class WeightAdapter extends RecyclerView.Adapter<WeightAdapter.ViewHolder> {
    Context context;
    ArrayList<WeightModel> weightModelArrayList;
    RecyclerItemClick recyclerItemClick;

    public WeightAdapter(Context context, ArrayList<WeightModel> weightModelArrayList, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.weightModelArrayList = weightModelArrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_weight_history_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WeightModel weightModel = weightModelArrayList.get(position);
        // The unit is read on each bind; the model is never changed, so switching units needs no
        // data rewrite, only a redraw.
        if (AppPref.getISKg(MyApplication.getInstance())) {
            holder.weight.setText(Constants.formateDouble(weightModel.getWeight()) + " Kg");
        } else {
            // Converts first and formats second, so rounding applies to the lb value that is
            // shown.
            holder.weight.setText(Constants.formateDouble(Constants.kgtoLb(weightModel.getWeight())) + " Lb");
        }
        holder.date.setText(Constants.getFormattedDate(weightModel.getStartTime(), AppPref.getDateFormat(MyApplication.getInstance())));
        holder.itemView.setOnClickListener(view -> recyclerItemClick.onClick(holder.getAdapterPosition()));
        // Delete has its own callback, separate from the row tap, so the host can tell editing
        // from removal.
        holder.btndelete.setOnClickListener(view -> recyclerItemClick.onDelete(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return weightModelArrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView weight, date;
        View btndelete;

        public ViewHolder(View itemView) {
            super(itemView);
            weight = itemView.findViewById(R.id.weight);
            date = itemView.findViewById(R.id.date);
            btndelete = itemView.findViewById(R.id.btndelete);
        }
    }
}
