/*
 * Measures and empties the app's internal cache directory, plus the external one while external
 * storage is mounted, walking each tree recursively. getTotalCacheSize adds up the byte counts and
 * formats them. clearAllCache deletes what is inside each directory but keeps the top directories.
 */
package com.velnevia.talks.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (internal and, when mounted, external).
 */
public class CacheDataManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // getExternalCacheDir can still return null here; getFolderSize counts null as zero.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    // 删除文件夹里的内容，文件夹本身保留
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Each child is emptied first because File.delete cannot remove a directory that still
            // has contents.
            deleteDir(child);
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null when a directory cannot be read, and it is then counted as empty.
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    // Less than 1 KB gives "0k", which PersonalSettingActivity takes as "nothing to clear".
    private static String getFormatSize(long size) {
        long kb = size / 1024;
        if (kb < 1024) {
            return kb + "k";
        }
        // MB is computed from the whole KB count, so leftover bytes are dropped: 1,572,864 bytes
        // gives 1536 KB, then "1.50M".
        double mb = kb / 1024.0;
        if (mb < 1024) {
            // Locale.US keeps a dot as the decimal separator on every device.
            return String.format(Locale.US, "%.2fM", mb);
        }
        return String.format(Locale.US, "%.2fG", mb / 1024);
    }
}
