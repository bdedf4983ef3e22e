// Stand-in for MPAndroidChart's YAxis (not served by any registry): the stand-in chart scales y from 0 to the data maximum.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
