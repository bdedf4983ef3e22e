// Stand-in for MPAndroidChart's BarDataSet (not served by any registry): a labelled list of bars with colours and a value formatter.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet implements IBarDataSet {
    private List<BarEntry> values;
    private final String label;
    private int[] colors = {Color.rgb(140, 234, 255)};
    private String[] stackLabels;
    private ValueFormatter valueFormatter = new ValueFormatter() { };
    private int valueTextColor = Color.BLACK;

    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public void setValues(List<BarEntry> values) {
        this.values = values;
    }

    public void setColor(int color) {
        colors = new int[]{color};
    }

    /** One colour per stack level (or per bar). */
    public void setColors(int... colors) {
        this.colors = colors;
    }

    public void setStackLabels(String[] labels) {
        stackLabels = labels;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public BarEntry getEntryForIndex(int index) {
        return values.get(index);
    }

    @Override
    public int getColor(int index) {
        return colors[index % colors.length];
    }

    @Override
    public String[] getStackLabels() {
        return stackLabels;
    }

    @Override
    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    @Override
    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    @Override
    public int getValueTextColor() {
        return valueTextColor;
    }
}
