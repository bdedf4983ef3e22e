/*
 * Chart value formatter that shows nothing for zero and otherwise shows the value truncated toward
 * zero, so 3.9 shows as "3" and -2.5 as "-2".
 */
package com.melrevo.qykc.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * 柱子上的数值：0 不显示，其余显示整数。
 */
public class MyValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        if (value == 0) {
            return "";
        }
        return String.valueOf((int) value);
    }
}
