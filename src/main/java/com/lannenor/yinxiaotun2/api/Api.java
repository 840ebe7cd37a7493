/*
 * Holds addresses and settings as public static fields that are not final, so any code can
 * reassign them at runtime and every later reader sees the new value.
 */
package com.lannenor.yinxiaotun2.api;

//api地址
public class Api {

    public static int CONFIG_TYPE=1;


    /*
    网络接口地址
     */
    public static String BASEADDRESS="https://api.backend-one.example";
    public static String BASEADDRESS_1="https://api.backend-two.example";
    public static String BASEADDRESS_2="https://api.backend-one.example";
    public static String webview_order="https://h5.backend-one.example/order";
    /**
     * The _1 and _2 order addresses end in a query separator, while webview_order does not.
     */
    public static String webview_order_1="https://m.backend-two.example/order?";
    public static String webview_order_2="https://h5.backend-one.example/order?";
    public static String webview_referer="https://api.backend-one.example";
    public static String webview_referer_1="https://api.backend-two.example";
    public static String webview_referer_2="https://api.backend-one.example";

    public static int nowAppVersion=15;


    public static String URL_YHZCXY="https://m.backend-two.example/protocol";
    public static String URL_YHYSXY="https://static.backend-two.example/pages/agreement.html";

}
