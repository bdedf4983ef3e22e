/*
 * Common base for the app's activities. On creation it tints the status bar and adds the activity
 * to AppManager, and onDestroy removes it again. onResume and onPause forward to MobclickAgent. On
 * each touch press, it hides the soft keyboard when Util says it should, then always passes the
 * event on to the normal dispatch.
 */
package com.melrevo.qykc.base;

import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.umeng.analytics.MobclickAgent;
import com.melrevo.qykc.R;
import com.melrevo.qykc.utils.AppManager;
import com.melrevo.qykc.utils.Util;

public abstract class BaseActivity extends AppCompatActivity {
    private BaseActivity activity;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initStatuesBar();//状态栏
        activity = this;
        AppManager.addActivity(this);
    }

    // 状态栏
    private void initStatuesBar() {
        // setStatusBarColor exists only from API 21, so older devices keep the default bar colour.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.main_color));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    // 软键盘

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (Util.isShouldHideKeyboard(v, ev)) {
                Util.hideKeyboard(v.getWindowToken(), activity);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.removeActivity(this);
    }

}
