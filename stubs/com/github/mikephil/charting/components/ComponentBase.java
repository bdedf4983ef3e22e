// Stand-in for MPAndroidChart's ComponentBase (not served by any registry): the common parent of chart parts.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    public void setEnabled(boolean enabled) {
    }
}
