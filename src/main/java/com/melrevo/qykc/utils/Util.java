/*
 * Static helpers used by screens: padding a title bar under a translucent status bar, dp to pixel
 * conversion, date formatting, colour parsing, and deciding when to hide the keyboard after a
 * touch outside a text field.
 */
package com.melrevo.qykc.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Util {

    // 沉浸式状态栏：状态栏透明，标题栏顶部留出状态栏高度
    public static void setImmerseLayout(Activity activity, View view) {
        if (Build.VERSION.SDK_INT >= 21) {
            // A translucent status bar lets content draw beneath it, which is why the view then
            // gets top padding equal to the bar height.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int statusBarHeight = 0;
            // The height comes from the system dimen; if it is absent it stays 0 and the top
            // padding becomes 0.
            int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resId > 0) {
                statusBarHeight = activity.getResources().getDimensionPixelSize(resId);
            }
            // a bar of fixed height grows by the padding, so its content keeps its room
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null && params.height > 0) {
                // Example: a 132 px bar with top padding 0 and a status bar of 66 becomes 198 px,
                // so content keeps its 132 px below the padding. A second call adds 0 because the
                // padding already equals the bar height.
                params.height += statusBarHeight - view.getPaddingTop();
                view.setLayoutParams(params);
            }
            // Only the top padding changes; a view whose height is not a fixed positive value
            // keeps its height setting.
            view.setPadding(view.getPaddingLeft(), statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public static int dp2px(Context context, int dp) {
        // Adding 0.5 rounds to the nearest pixel: 5dp at density 2.75 is 13.75 and gives 14.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // 毫秒时间戳 -> yyyy-MM-dd
    public static String longtoString(long time) {
        // The device's default time zone applies, so one timestamp can give different dates in
        // different zones.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    public static long DateToLong(Date date) {
        return date.getTime();
    }

    public static String DateToString(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    // "#RRGGBB" -> 颜色值
    public static int rgb(String hex) {
        // parseColor also accepts #AARRGGBB and throws IllegalArgumentException on a string it
        // cannot parse.
        return Color.parseColor(hex);
    }

    // 焦点在输入框上且点在输入框外面时收起键盘
    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int right = left + v.getWidth();
            int bottom = top + v.getHeight();
            // The bounds are exclusive, so a touch exactly on the field's edge counts as outside
            // and the result is true.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    public static void hideKeyboard(IBinder token, Activity activity) {
        // A null token means there is no window to hide the keyboard from, so nothing is done.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves a keyboard the user opened explicitly on screen.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
