/*
 * Gson-filled holder for the older response shape; it has no setters, and the converter writes the
 * private fields by reflection.
 */
package com.lannenor.yinxiaotun2.api.entry;

/**
 * 旧格式返回：{"returnCode":"0000","returnMessage":"...","data":...,"returnMap":...}
 * returnMap 不为空时 BaseObserver 优先交出 returnMap
 */
public class ApiResult<T> {

    private String returnCode;
    private String returnMessage;
    private T data;
    /**
     * Has the same type T as data, so one parsed class must fit whichever of the two the server
     * fills.
     */
    private T returnMap;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public T getData() {
        return data;
    }

    public T getReturnMap() {
        return returnMap;
    }

    @Override
    public String toString() {
        return "ApiResult{" +
                "returnCode='" + returnCode + '\'' +
                ", returnMessage='" + returnMessage + '\'' +
                ", data=" + data +
                ", returnMap=" + returnMap +
                '}';
    }
}
