// Stand-in for XMarqueeView (not served by any registry): the app only declares a field of it and passes it to its adapter, so a bare layout.
package com.stx.xmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class XMarqueeView extends FrameLayout {

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
