/*
 * A ViewGroup that places visible children left to right in rows and starts a new row when the
 * next child would pass the content width, with one fixed gap between children and between rows.
 * onMeasure sums row heights and the widest row; onLayout repeats the wrapping test against the
 * final width to place each child.
 */
package com.melrevo.qykc.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子 View 从左到右排，放不下换行，子 View 之间留 8dp 间距。
 */
public class FlowLayout extends ViewGroup {

    /**
     * Gap in pixels, 8dp truncated: at density 2.75 that is 22.
     */
    private final int spacing;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an UNSPECIFIED width there is no limit, so every child is counted on a single row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int maxLine = widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The lineWidth > 0 check lets a child wider than the row sit alone on its row instead
            // of wrapping forever. Example: content width 300, gap 22, row at 200 and a child of
            // 90 give 200+22+90 = 312 > 300, so the child starts a new row.
            if (lineWidth > 0 && !unbounded && lineWidth + spacing + w > maxLine) {
                // 换行
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? spacing : 0) + w;
            lineHeight = Math.max(lineHeight, h);
            // usedWidth tracks the widest row so that a wrap_content width shrinks to it.
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The last row is added here because inside the loop a row's height is added only when
        // wrapping.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        usedWidth += getPaddingLeft() + getPaddingRight();
        // resolveSize keeps the wanted size within an AT_MOST limit and returns the given size for
        // EXACTLY.
        setMeasuredDimension(resolveSize(usedWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed in this view's own coordinates, so the right edge is the width minus
        // the right padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x > getPaddingLeft() means the row already holds a child, the same exception for a
            // first child as in onMeasure.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            // The gap is added after every child, so x already includes it when the next child is
            // tested.
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
