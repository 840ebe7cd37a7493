package com.lannenor.yinxiaotun2.upload;

/**
 * 阿里云 OSS 配置。MyApp 按 Api.CONFIG_TYPE 在两个 bucket 之间切换。
 * endpoint 是可改的设置：测试把它指向本地的替身服务 http://127.0.0.1:<port>（IP 地址时 SDK 用 path-style 地址）。
 */
public class OSS_Config {

    public static String endpoint = "http://oss-cn-hangzhou.aliyuncs.com";

    public static final String bucketName_1 = "yinxiaotun";
    public static final String bucketName_2 = "yinxiaotun-test";

    /**
     * 当前使用的 bucket
     */
    public static String bucketName = bucketName_1;
}
