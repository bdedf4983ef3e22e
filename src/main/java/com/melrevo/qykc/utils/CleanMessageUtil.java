/*
 * Empties the app's internal cache directory and, when one exists, its external one by recursive
 * deletion, leaving both directories in place.
 */
package com.melrevo.qykc.utils;

import android.content.Context;

import java.io.File;

/**
 * 清除缓存：内部缓存目录和外部缓存目录里的内容。
 */
public class CleanMessageUtil {

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            deleteContents(external);
        }
    }

    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null for a missing or unreadable directory, and then there is nothing
        // to delete.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // A subdirectory is emptied first because File.delete removes only empty
                // directories.
                deleteContents(file);
            }
            file.delete();
        }
    }
}
