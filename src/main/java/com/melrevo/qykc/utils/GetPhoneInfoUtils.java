/*
 * Reads two values about the installed app from PackageManager, a manifest meta-data channel entry
 * and the version name, returning an empty string when the package lookup throws.
 */
package com.melrevo.qykc.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class GetPhoneInfoUtils {

    // 渠道名：清单 meta-data 里的 UMENG_CHANNEL，没有则 ""
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // get returns the stored value with its type, and toString also covers a number
                // written as meta-data, so 123 becomes "123".
                Object channel = info.metaData.get("UMENG_CHANNEL");
                if (channel != null) {
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getVersionName(Context context) {
        try {
            // versionName is returned as stored and is null when the manifest sets none.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
