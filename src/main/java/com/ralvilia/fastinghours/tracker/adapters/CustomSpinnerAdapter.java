/*
 * Adapter that fills a Spinner from a list of SpinnerRowModel. getView draws the closed spinner
 * from one layout; getDropDownView draws each open-list row from a second layout and adds or
 * clears a tick according to the row's selected flag. The list is held by reference, so changes to
 * it show only after the spinner redraws.
 */
package com.ralvilia.fastinghours.tracker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvilia.fastinghours.tracker.R;
import com.ralvilia.fastinghours.tracker.models.SpinnerRowModel;

import java.util.ArrayList;

/**
 * Spinner rows showing each row's label; in the open list the selected row carries a tick.
 */
public class CustomSpinnerAdapter extends BaseAdapter {
    Context context;
    ArrayList<SpinnerRowModel> arrayList;

    public CustomSpinnerAdapter(Context context, ArrayList<SpinnerRowModel> arrayList, boolean isRepeatable) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; only the label text is set again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_custom_spinner_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.text)).setText(arrayList.get(position).getLabel());
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_custom_spinner_item_open, parent, false);
        }
        TextView text = convertView.findViewById(R.id.text);
        text.setText(arrayList.get(position).getLabel());
        // The tick goes at the end side of the text; passing 0 clears it, so a recycled row never
        // keeps the tick of the row it showed before.
        text.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrayList.get(position).isSelected() ? R.drawable.tick : 0, 0);
        return convertView;
    }
}
