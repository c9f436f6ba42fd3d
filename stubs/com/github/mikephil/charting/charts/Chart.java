/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, 3.0 API), which no registry here
 * serves. Charts keep what they are handed and draw it plainly: a bar per entry or a line
 * through the entries, with the x axis's labels beneath and their values above; no legend,
 * grid, touch or zoom.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<?>> extends View {
    private T data;
    /**
     * Kept for callers to set up but never drawn here, unlike the library's description and
     * legend.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private OnChartGestureListener gestureListener;
    private boolean touchEnabled = true, dragEnabled = true, scaleEnabled = true, pinchZoom;
    private boolean drawGridBackground;
    private float visibleXRangeMaximum = Float.NaN, visibleXRangeMinimum = Float.NaN;
    private float viewX;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(2 * density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        text.setColor(Color.DKGRAY);
        text.setTextSize(10 * density);
        text.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void clear() {
        data = null;
        invalidate();
    }

    /**
     * Empty: onDraw reads the data afresh each pass, whereas the library recomputes bounds and
     * offsets here.
     */
    public void notifyDataSetChanged() {
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * The listener and the touch, drag, scale and pinch flags are only stored; no touch is handled
     * here, whereas the library drives its gestures by them.
     */
    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /**
     * Stored only; the library fills the grid area when this is set.
     */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }

    public void setVisibleXRangeMinimum(float range) {
        visibleXRangeMinimum = range;
    }

    public void moveViewToX(float x) {
        viewX = x;
    }

    /**
     * Empty, as nothing zooms here; the library resets zoom and pan.
     */
    public void fitScreen() {
    }

    /**
     * Draws nothing over time; the library animates the values up along y for that duration.
     */
    public void animateY(int durationMillis) {
    }

    /**
     * Draws the entries whose x lies in the visible window: a bar per entry for bar data, else a
     * line through the entries, in the set's colour. Heights are scaled to the view and the left
     * axis's minimum and maximum where they are set, else from 0 to the largest value. Each entry
     * has the x axis's label for its x beneath it and, for a set that draws values, the data's
     * value formatter's text above it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        for (IDataSet<?> set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                xMin = Math.min(xMin, set.getEntryForIndex(i).getX());
                xMax = Math.max(xMax, set.getEntryForIndex(i).getX());
            }
        }
        if (xMin > xMax) {
            return;
        }
        // The window is at most visibleXRangeMaximum wide and starts at the x moved to, kept
        // within the data.
        float range = Float.isNaN(visibleXRangeMaximum) ? xMax - xMin : Math.min(visibleXRangeMaximum, xMax - xMin);
        float left = Math.max(xMin, Math.min(viewX, xMax - range));
        float slot = getWidth() / (range + 1);
        float density = getResources().getDisplayMetrics().density;
        float yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : 0;
        float yMax = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum()
                : data.getYMax() > 0 ? data.getYMax() : 1;
        float top = 20 * density, bottom = getHeight() - 16 * density;
        boolean bars = data instanceof BarData;
        IAxisValueFormatter formatter = xAxis.getValueFormatter();
        IValueFormatter valueFormatter = data.getValueFormatter();

        paint.setStyle(bars ? Paint.Style.FILL : Paint.Style.STROKE);
        for (int index = 0; index < data.getDataSets().size(); index++) {
            IDataSet<?> set = data.getDataSetByIndex(index);
            paint.setColor(set.getColor());
            Path line = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                if (entry.getX() < left || entry.getX() > left + range) {
                    continue;
                }
                float x = (entry.getX() - left + 0.5f) * slot;
                float y = bottom - Math.max(0, entry.getY() - yMin) / (yMax - yMin) * (bottom - top);
                if (bars) {
                    canvas.drawRect(x - slot * 0.35f, y, x + slot * 0.35f, bottom, paint);
                } else {
                    if (line.isEmpty()) {
                        line.moveTo(x, y);
                    }
                    line.lineTo(x, y);
                }
                if (formatter != null) {
                    canvas.drawText(formatter.getFormattedValue(entry.getX(), xAxis),
                            x, getHeight() - 4 * density, text);
                }
                if (set.isDrawValuesEnabled() && valueFormatter != null) {
                    canvas.drawText(valueFormatter.getFormattedValue(entry.getY(), entry, index, viewPortHandler),
                            x, y - 6 * density, text);
                }
            }
            if (!bars) {
                canvas.drawPath(line, paint);
            }
        }
    }
}
