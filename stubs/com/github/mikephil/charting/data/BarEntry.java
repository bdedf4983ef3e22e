// Stand-in for MPAndroidChart's BarEntry (not served by any registry): a bar, plain or stacked (y is the stack's sum).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        yVals = vals;
    }

    /** The stacked values, or null for a plain bar. */
    public float[] getYVals() {
        return yVals;
    }

    private static float sum(float[] vals) {
        float s = 0;
        for (float v : vals) {
            s += v;
        }
        return s;
    }
}
