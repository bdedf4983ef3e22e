/*
 * Checks a set of runtime permissions for an activity and calls onSucceed when all are granted;
 * otherwise it asks the system for the missing ones and calls onFiled at once, without waiting for
 * the user's answer.
 */
package com.melrevo.qykc.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.melrevo.qykc.listeren.PermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限申请：全部已授权回调 onSucceed；否则发起系统申请并回调 onFiled，用户授权后再操作一次即可。
 */
public class XPermission {

    private final Activity activity;
    /**
     * Empty by default, so request with no permissions set calls onSucceed.
     */
    private String[] permissions = new String[0];

    public XPermission(Activity activity) {
        this.activity = activity;
    }

    public XPermission permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request(PermissionListener listener) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            listener.onSucceed();
        } else {
            // Only the missing permissions are requested, with request code 1 delivered to the
            // activity's onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), 1);
            // This runs right after the request is sent, before the user answers, so the caller's
            // action has to be repeated after granting.
            listener.onFiled();
        }
    }
}
