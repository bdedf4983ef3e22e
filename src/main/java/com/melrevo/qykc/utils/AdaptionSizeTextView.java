/*
 * A plain AppCompatTextView subclass that adds no behaviour and has only the two-argument
 * constructor that XML inflation calls.
 */
package com.melrevo.qykc.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码按钮用的 TextView。
 */
public class AdaptionSizeTextView extends AppCompatTextView {

    public AdaptionSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
