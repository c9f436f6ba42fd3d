/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, 3.0 API), which no registry here
 * serves. Charts keep what they are handed and draw it plainly: a bar per entry or a line
 * through the entries, with the x axis's labels beneath and their values above; no legend,
 * grid, touch or zoom.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private IAxisValueFormatter valueFormatter;
    private final List<LimitLine> limitLines = new ArrayList<>();
    private boolean drawGridLines = true;
    private boolean granularityEnabled;
    private boolean drawLimitLinesBehindData;
    private float[] gridDash;
    private Float axisMinimum;
    private Float axisMaximum;

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void setGranularityEnabled(boolean granularityEnabled) {
        this.granularityEnabled = granularityEnabled;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[]{lineLength, spaceLength, phase};
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    public void setDrawLimitLinesBehindData(boolean behind) {
        drawLimitLinesBehindData = behind;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public boolean isAxisMinCustom() {
        return axisMinimum != null;
    }

    public boolean isAxisMaxCustom() {
        return axisMaximum != null;
    }

    /**
     * This getter and getAxisMaximum unbox a null Float, so they throw NullPointerException in
     * this stub until a value is set or after a reset; MPAndroidChart returns the axis's current
     * range instead.
     */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void resetAxisMinimum() {
        axisMinimum = null;
    }

    public void resetAxisMaximum() {
        axisMaximum = null;
    }
}
