/*
 * Gson-filled holder for single-object responses: callers compare getCode with the success code
 * text and then read getData as T.
 */
package com.lannenor.yinxiaotun2.api.entry;

/**
 * 接口统一返回格式：{"code":"0000","msg":"...","data":{...}}
 * code 是文本，成功为 "0000"（见 ApiCode.SUCCESS_CODE / R.string.success）
 */
public class EntryResult<T> {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * null when the response leaves out data, even if the code is the success code.
     */
    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "EntryResult{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
