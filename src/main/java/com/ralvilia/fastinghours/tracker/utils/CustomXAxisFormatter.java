/*
 * Turns each bar position into a label by looking it up in a map shared with the chart code. The
 * map is held by reference, so entries added or removed later show on the next redraw.
 */
package com.ralvilia.fastinghours.tracker.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.ralvilia.fastinghours.tracker.models.StatisticsRowDBModel;

import java.util.LinkedHashMap;

/**
 * Bar chart x-axis labels: bar x shows the group name of the row keyed x, and a position with no
 * row shows nothing.
 */
public class CustomXAxisFormatter implements IAxisValueFormatter {
    private final LinkedHashMap<Integer, StatisticsRowDBModel> mapList;

    public CustomXAxisFormatter(LinkedHashMap<Integer, StatisticsRowDBModel> mapList) {
        this.mapList = mapList;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The cast truncates toward zero, so 2.7 reads key 2 and -0.5 reads key 0.
        StatisticsRowDBModel row = mapList.get((int) value);
        return row == null ? "" : row.getGroupName();
    }
}
