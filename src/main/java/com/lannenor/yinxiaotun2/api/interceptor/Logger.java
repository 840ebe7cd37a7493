/*
 * Callback for a typed, tagged message; DEFAULT passes the type and message to OkHttp's Platform
 * logger and drops the tag.
 */
package com.lannenor.yinxiaotun2.api.interceptor;

import okhttp3.internal.platform.Platform;

public interface Logger {
    void log(int type, String tag, String message);

    Logger DEFAULT = new Logger() {
        @Override public void log(int type, String tag, String message) {
            Platform.get().log(type, message, null);
        }
    };
}
