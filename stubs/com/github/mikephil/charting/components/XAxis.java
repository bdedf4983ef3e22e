// Stand-in for MPAndroidChart's XAxis (not served by any registry): the stand-in chart always draws x labels at the bottom.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { BOTTOM }

    public void setPosition(XAxisPosition pos) {
    }
}
