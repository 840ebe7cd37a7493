package com.lannenor.yinxiaotun2.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 读网络上的文本文件（歌词等）。会阻塞，只能在子线程调用
 */
public class NetworkTextUtils {

    //GET 地址并按 UTF-8 返回内容；地址为空、请求失败或非 2xx 时返回 ""
    public static String getText(String url) {
        if (CMd.isNull(url)) {
            return "";
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                CMd.Syo("读取网络文本=失败=" + code + "=" + url);
                return "";
            }
            try (InputStream in = conn.getInputStream()) {
                return MyTextUtils.readText(in);
            }
        } catch (IOException e) {
            CMd.Syo("读取网络文本=异常=" + url + "=" + e.getMessage());
            return "";
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
