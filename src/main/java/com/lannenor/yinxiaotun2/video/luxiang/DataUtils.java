/*
 * Static holders for shared temporary values: image bytes, camera facing and degree.
 */
package com.lannenor.yinxiaotun2.video.luxiang;

/**
 * 存一些临时数据方便用
 */
public class DataUtils {
    public static byte[]tempImageData;
    //默认是后置摄像头还是前置
    public static boolean isBackCamera = true;
    public static int degree;

}
