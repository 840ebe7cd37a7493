/*
 * Response codes as Strings; compare SUCCESS_CODE with equals, keeping its leading zeros.
 */
package com.lannenor.yinxiaotun2.api;

public class ApiCode {

    //成功
    public final static String SUCCESS_CODE="0000";

}
