/*
 * A ViewPager whose height is set each measure pass to the measured height of the child at the
 * current page index.
 */
package com.melrevo.qykc.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 高度随当前页内容变化的 ViewPager（嵌在滚动布局里用），切页后调用 requestLayout 重新计算。
 * 各页在一开始按顺序全部创建（setOffscreenPageLimit 为页数），所以第 n 个子 View 就是第 n 页。
 */
public class AutoHeightViewPager extends ViewPager {

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Picks the child by page index, which matches the shown page only while children stay in
        // page order, as the class comment assumes.
        View child = getChildAt(getCurrentItem());
        if (child != null) {
            // An UNSPECIFIED height lets the child report its full content height, which then
            // becomes the pager's EXACTLY height; with no child, the parent's spec is passed on
            // unchanged.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
