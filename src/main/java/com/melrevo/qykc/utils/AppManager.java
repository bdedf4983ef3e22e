/*
 * Keeps a static list of activities that callers register and unregister, so finishAllActivity can
 * finish each one still open and then empty the list.
 */
package com.melrevo.qykc.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开过的 Activity，退出登录 / 注销时一起关掉。
 */
public class AppManager {

    /**
     * Static, so entries live as long as the process, and an activity that is not removed stays
     * referenced until finishAllActivity clears the list.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAllActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
