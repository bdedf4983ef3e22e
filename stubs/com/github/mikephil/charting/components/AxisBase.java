// Stand-in for MPAndroidChart's AxisBase (not served by any registry): keeps the label formatter and the axis maximum.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter;
    private float axisMaximum = Float.NaN;

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** NaN when not set. */
    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setLabelCount(int count) {
    }
}
