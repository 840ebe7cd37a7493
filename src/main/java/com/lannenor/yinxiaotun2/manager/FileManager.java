/*
 * Works on paths with java.io.File and holds no state. Folder walks recurse into each child and
 * treat a null listFiles result as an empty folder. On a missing path, listing gives an empty
 * list, deleting does nothing, sizing gives zero and the file checks give false.
 */
package com.lannenor.yinxiaotun2.manager;

import com.lannenor.yinxiaotun2.utils.CMd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用的文件夹和文件：游戏资源帧列表、缓存大小与清理、日志文本、下载文件检查。
 */
public class FileManager {

    /**
     * 文件夹里以 suffix 结尾的文件名（去掉 suffix），顺序不定，调用方自己排序。
     * 文件夹不存在时返回空列表。
     */
    public static List<String> getPathFilesName(String folderPath, String suffix) {
        List<String> names = new ArrayList<>();
        // listFiles gives null when the path is missing or is not a folder, which is why that case
        // returns the empty list.
        File[] files = new File(folderPath).listFiles();
        if (files == null) {
            CMd.Syo("读取文件夹=不存在=" + folderPath);
            return names;
        }
        for (File file : files) {
            String name = file.getName();
            // Subfolders are skipped even if their names match; for suffix ".png" the file
            // "frame_01.png" yields "frame_01".
            if (file.isFile() && name.endsWith(suffix)) {
                names.add(name.substring(0, name.length() - suffix.length()));
            }
        }
        return names;
    }

    /**
     * 删除文件或整个文件夹（连同文件夹本身）
     */
    public static void deleteFile(String path) {
        deleteFolderFile(path, true);
    }

    /**
     * 删除单个文件，路径是文件夹时不删
     */
    public static boolean deleteFile_one(String path) {
        if (CMd.isNull(path)) {
            return false;
        }
        File file = new File(path);
        // && stops before delete when the path is a folder or missing, so both cases give false.
        return file.isFile() && file.delete();
    }

    /**
     * 删除文件夹里的所有内容；deleteThisPath 为 true 时连文件夹本身也删掉。path 是文件时直接删除。
     */
    public static void deleteFolderFile(String path, boolean deleteThisPath) {
        if (CMd.isNull(path)) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Children are always deleted together with their own folder, so only the
                    // top-level folder can be kept when deleteThisPath is false.
                    deleteFolderFile(child.getAbsolutePath(), true);
                }
            }
            // A folder is removed only after its contents, since File.delete fails on a non-empty
            // folder.
            if (deleteThisPath) {
                file.delete();
            }
        } else {
            file.delete();
        }
    }

    /**
     * 文件或文件夹（含子文件夹）的大小，格式化成 B/KB/MB/GB，例如 "1.50MB"；不存在时为 "0B"
     */
    public static String getAutoFileOrFilesSize(String path) {
        return formatFileSize(getSize(new File(path)));
    }

    private static long getSize(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // A folder's size is the sum of all files beneath it; the folder entries
                // themselves add nothing.
                size += getSize(child);
            }
        }
        return size;
    }

    private static String formatFileSize(long size) {
        // "#.00" always prints two decimals; each branch below starts at one whole unit, so the
        // integer part is never empty.
        DecimalFormat df = new DecimalFormat("#.00");
        if (size <= 0) {
            return "0B";
        } else if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            // Example: 1536 bytes is 1.5 KB and prints "1.50KB"; exactly 1024 prints "1.00KB".
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            // Sizes from 1048576 up to, but not including, 1073741824 bytes are shown in MB;
            // 1572864 bytes prints "1.50MB".
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /**
     * 下载的资源文件是否可用：存在、是文件、且不是空文件
     */
    public static boolean isFile_Reasonable(String path) {
        if (CMd.isNull(path)) {
            return false;
        }
        File file = new File(path);
        // A zero-length file counts as unusable, as does a folder at that path.
        return file.isFile() && file.length() > 0;
    }

    /**
     * 把每一段内容依次写进文本文件（UTF-8，覆盖旧文件），需要时创建上级文件夹
     */
    public static boolean createText(String path, List<String> contents) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // If the folders cannot be made, opening the stream throws and the catch below returns
            // false.
            parent.mkdirs();
        }
        // The stream truncates any existing file, and try-with-resources closes the writer,
        // flushing its buffer, even when a write fails.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            for (String line : contents) {
                // No separator is added between entries, so each string must carry its own line
                // break if separate lines are wanted.
                writer.write(line);
            }
            return true;
        } catch (IOException e) {
            CMd.Syo("创建文本=失败=" + path + "  " + e.getMessage());
            return false;
        }
    }
}
