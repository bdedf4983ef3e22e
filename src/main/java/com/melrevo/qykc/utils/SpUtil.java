/*
 * Wraps one private SharedPreferences file named qykc behind a static instance; init must run
 * before any getter or setter, since sp is null until then.
 */
package com.melrevo.qykc.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 单例，MyApplication.onCreate 里 init 后全局使用。
 */
public class SpUtil {

    private static final SpUtil instance = new SpUtil();
    private SharedPreferences sp;

    public static SpUtil getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Using the application context keeps no activity referenced.
        sp = context.getApplicationContext().getSharedPreferences("qykc", Context.MODE_PRIVATE);
    }

    // 没有的 key 返回 ""，调用处会直接 equals / 拼接
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, and a get that follows sees the new value at
        // once.
        sp.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        // A missing key reads as 0.
        return sp.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }
}
