/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, 3.0 API), which no registry here
 * serves. Charts keep what they are handed and draw it plainly: a bar per entry or a line
 * through the entries, with the x axis's labels beneath and their values above; no legend,
 * grid, touch or zoom.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends Chart<BarData> {
    private boolean drawBarShadow;
    private boolean fitBars;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored when drawing here; the library draws bar shadows and fits the bars.
     */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }
}
