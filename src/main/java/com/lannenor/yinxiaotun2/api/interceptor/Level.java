/*
 * Four ordered constants, with ordinals running from NONE at 0 to BODY at 3.
 */
package com.lannenor.yinxiaotun2.api.interceptor;

public enum Level {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
