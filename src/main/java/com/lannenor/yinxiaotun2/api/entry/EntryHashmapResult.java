/*
 * Gson-filled holder whose data is parsed as an untyped map; getResult hands out that map, not a
 * T.
 */
package com.lannenor.yinxiaotun2.api.entry;

import java.util.HashMap;

/**
 * 字典返回格式：{"code":"0000","msg":"...","data":{"key":value,...}}
 * data 按键值表读出，观察者再转成 T
 */
public class EntryHashmapResult<T> {

    private String code;
    private String msg;
    /**
     * Under Gson's default untyped parsing, a JSON number such as 3 arrives here as the Double
     * 3.0.
     */
    private HashMap<String, Object> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public HashMap<String, Object> getResult() {
        return data;
    }

    @Override
    public String toString() {
        return "EntryHashmapResult{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
