/*
 * Looks up the label for each weight-chart position in the month map it was handed. The map is
 * held by reference, so later changes appear on the next draw without building a new formatter.
 */
package com.ralvilia.fastinghours.tracker.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.ralvilia.fastinghours.tracker.models.data_model;

import java.util.LinkedHashMap;

/**
 * Weight chart x-axis labels: point x shows the month keyed x, and a position with no month shows
 * nothing.
 */
public class MyAxisValueFormatter implements IAxisValueFormatter {
    private final LinkedHashMap<Integer, data_model> monthList;

    public MyAxisValueFormatter(LinkedHashMap<Integer, data_model> monthList) {
        this.monthList = monthList;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The float is truncated to an int key, so 3.9 reads month 3. Positions with no entry,
        // such as steps between points, get an empty label.
        data_model month = monthList.get((int) value);
        return month == null ? "" : month.getMonth();
    }
}
