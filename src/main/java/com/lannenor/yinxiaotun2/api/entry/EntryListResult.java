/*
 * Response holder for list payloads, filled by Gson; T is the element type of the data array.
 */
package com.lannenor.yinxiaotun2.api.entry;

import java.util.List;

/**
 * 列表返回格式：{"code":"0000","msg":"...","data":[...]}
 */
public class EntryListResult<T> {

    private String code;
    private String msg;
    private List<T> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * data 数组
     */
    public List<T> getResult() {
        // Returns the parsed list as it is, or null when the response has no data field.
        return data;
    }

    @Override
    public String toString() {
        return "EntryListResult{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
