// Stand-in for MPAndroidChart's Highlight (not served by any registry): the stand-in chart never highlights, so it is empty.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
