package com.lannenor.yinxiaotun2.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 缓存大小：应用自带缓存目录和自定义文件夹
 */
public class DataCleanManager {

    //应用自带缓存（内部 cache + 外部 cache）的总大小，格式化成 B/KB/MB/GB
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    //某个文件夹（或文件）的大小，格式化后的字符串
    public static String getFolderSizeStr(File file) {
        return getFormatSize(getFolderSize(file));
    }

    //文件夹大小（字节），不存在时为 0
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    //格式化：保留两位小数，例如 1536 -> 1.50KB
    private static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int i = 0;
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        if (i == 0) {
            return (long) size + units[0];
        }
        return BigDecimal.valueOf(size).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[i];
    }
}
