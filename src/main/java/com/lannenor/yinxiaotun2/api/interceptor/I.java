/*
 * Non-instantiable helper that writes a message to a java.util.logging logger named by the tag;
 * Platform.INFO maps to INFO and every other type maps to WARNING.
 */
package com.lannenor.yinxiaotun2.api.interceptor;

import okhttp3.internal.platform.Platform;

class I {
    protected I() {
        throw new UnsupportedOperationException();
    }

    static void log(int type, String tag, String msg) {
        java.util.logging.Logger logger = java.util.logging.Logger.getLogger(tag);
        if (type != Platform.INFO) {
            logger.log(java.util.logging.Level.WARNING, msg);
        } else {
            logger.log(java.util.logging.Level.INFO, msg);
        }
    }
}
