/*
 * Logs a long message at error level in consecutive chunks, so text beyond one log entry's limit
 * is not cut off.
 */
package com.lannenor.yinxiaotun2.api.interceptor;

import android.util.Log;

/**
 * 自定义分块日志
 */
public class E {
    public static void e(String tag, String message) {
        int segmentSize = 2001 - tag.length(); // 每段长度减去标签长度

        // With tag "API", segmentSize is 1998, so a 5000-character message logs as 1998, 1998 and
        // then 1004 characters.
        while (message.length() > segmentSize) {
            String segment = message.substring(0, segmentSize);
            Log.e(tag, segment);
            message = message.substring(segmentSize);
        }

        // 打印最后一段消息
        Log.e(tag, message);
    }
}
