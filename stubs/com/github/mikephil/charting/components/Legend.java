// Stand-in for MPAndroidChart's Legend (not served by any registry): the stand-in chart draws it in one row, bottom right.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendVerticalAlignment { BOTTOM }

    public enum LegendHorizontalAlignment { RIGHT }

    public enum LegendOrientation { HORIZONTAL }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
    }

    public void setOrientation(LegendOrientation value) {
    }

    public void setDrawInside(boolean value) {
    }

    public void setFormSize(float size) {
    }

    public void setFormToTextSpace(float space) {
    }

    public void setXEntrySpace(float space) {
    }
}
