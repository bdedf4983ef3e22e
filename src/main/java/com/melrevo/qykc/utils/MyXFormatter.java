/*
 * Maps each x-axis position to a label by its index in a fixed array.
 */
package com.melrevo.qykc.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * X 轴标签：x 值取整后对应 labels 里的文字，越界为空。
 */
public class MyXFormatter extends ValueFormatter {

    private final String[] labels;

    public MyXFormatter(String[] labels) {
        // The array is kept by reference, so later changes to its elements show up as labels.
        this.labels = labels;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // The cast truncates toward zero, so 2.7 uses labels[2] and -0.5 becomes index 0,
        // labels[0].
        int index = (int) value;
        if (index >= 0 && index < labels.length) {
            return labels[index];
        }
        return "";
    }
}
