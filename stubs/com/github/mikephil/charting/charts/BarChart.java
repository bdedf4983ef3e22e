// Stand-in for MPAndroidChart's BarChart (not served by any registry): keeps the data it is given and draws plain bars, labels and a legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike MPAndroidChart's BarChart, the drawing here never reads the description, either y axis or
 * the legend settings. Disabling or styling them changes nothing, and the legend is always drawn.
 */
public class BarChart extends View {
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
    }

    public BarData getData() {
        return data;
    }

    public BarData getBarData() {
        return data;
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // There is no null check: grouping before setData throws NullPointerException here, where
        // MPAndroidChart throws a RuntimeException asking for data first and then refreshes the
        // chart.
        data.groupBars(fromX, groupSpace, barSpace);
    }

    /** Bounds are worked out in onDraw, so nothing is cached here. */
    public void notifyDataSetChanged() {
    }

    public Description getDescription() {
        return description;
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

    public Legend getLegend() {
        return legend;
    }

    // Touch, zoom, highlight and decoration settings: this chart does none of them.
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    public void setFitBars(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this stub draws nothing, where MPAndroidChart draws its no-data text.
        if (data == null) {
            return;
        }
        float text = 11 * getResources().getDisplayMetrics().density;
        paint.setTextSize(text);
        paint.setTextAlign(Paint.Align.CENTER);
        float left = getPaddingLeft() + text / 2, right = getWidth() - getPaddingRight() - text / 2;
        float top = getPaddingTop() + text / 2, bottom = getHeight() - getPaddingBottom() - text * 3.5f;
        // x from the first bar's left edge to the axis maximum (or the last bar's right edge); y from 0
        float half = data.getBarWidth() / 2, xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMax = 0;
        for (int d = 0; d < data.getDataSetCount(); d++) {
            IBarDataSet set = data.getDataSetByIndex(d);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX() - half);
                xMax = Math.max(xMax, e.getX() + half);
                yMax = Math.max(yMax, e.getY());
            }
        }
        // Only the x-axis maximum is honoured. An x-axis minimum is ignored, and the y range
        // always starts at 0 whatever the y axes are given, unlike the library.
        if (!Float.isNaN(xAxis.getAxisMaximum())) {
            xMax = xAxis.getAxisMaximum();
        }
        float sx = (right - left) / (xMax - xMin), sy = (bottom - top) / (yMax > 0 ? yMax * 1.1f : 1);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, bottom, right, bottom, paint);
        for (int d = 0; d < data.getDataSetCount(); d++) {
            IBarDataSet set = data.getDataSetByIndex(d);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float l = left + (e.getX() - half - xMin) * sx, r = l + 2 * half * sx, base = bottom;
                float[] vals = e.getYVals() != null ? e.getYVals() : new float[]{e.getY()};
                for (int k = 0; k < vals.length; k++) {
                    float t = base - vals[k] * sy;
                    paint.setColor(set.getColor(k));
                    canvas.drawRect(l, t, r, base, paint);
                    if (base - t >= text) { // the value, inside its bar when it fits
                        paint.setColor(set.getValueTextColor());
                        canvas.drawText(set.getValueFormatter().getFormattedValue(vals[k]), (l + r) / 2, (t + base + text * 0.7f) / 2, paint);
                    }
                    base = t;
                }
            }
        }
        // x labels under the middle of each group of bars, each only where it clears the last one drawn and the edges
        paint.setColor(Color.DKGRAY);
        IBarDataSet first = data.getDataSetByIndex(0);
        float end = getPaddingLeft();
        for (int i = 0; i < first.getEntryCount(); i++) {
            float x = 0;
            for (int d = 0; d < data.getDataSetCount(); d++) {
                x += data.getDataSetByIndex(d).getEntryForIndex(i).getX() / data.getDataSetCount();
            }
            String label = xAxis.getValueFormatter().getAxisLabel(x, xAxis);
            float center = left + (x - xMin) * sx, width = paint.measureText(label);
            if (center - width / 2 < end || center + width / 2 > getWidth() - getPaddingRight()) {
                continue;
            }
            canvas.drawText(label, center, bottom + text * 1.3f, paint);
            end = center + width / 2 + text / 2;
        }
        // legend in one row, bottom right: one entry per set, or per stack label
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int d = 0; d < data.getDataSetCount(); d++) {
            IBarDataSet set = data.getDataSetByIndex(d);
            String[] stack = set.getStackLabels() != null ? set.getStackLabels() : new String[]{set.getLabel()};
            for (int k = 0; k < stack.length; k++) {
                labels.add(stack[k]);
                colors.add(set.getColor(k));
            }
        }
        paint.setTextAlign(Paint.Align.RIGHT);
        float x = right, y = getHeight() - getPaddingBottom() - text / 2;
        for (int k = labels.size() - 1; k >= 0; k--) {
            paint.setColor(Color.DKGRAY);
            canvas.drawText(labels.get(k), x, y, paint);
            x -= paint.measureText(labels.get(k)) + text / 3;
            paint.setColor(colors.get(k));
            canvas.drawRect(x - text * 0.7f, y - text * 0.7f, x, y, paint);
            x -= text * 1.5f;
        }
    }
}
