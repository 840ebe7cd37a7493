package com.lannenor.yinxiaotun2.utils;

/**
 * EventBus 消息：message 区分事件，str/content 带文字，values 带数字，value1/value2 带一对数字
 * setMessage 返回自己，可直接 post(new EventMessage<>().setMessage(...))
 */
public class EventMessage<T> {

    private String message;
    private String str;
    private String content;
    public int values;
    private int value1;
    private int value2;

    public EventMessage<T> setMessage(String message) {
        this.message = message;
        return this;
    }

    public EventMessage<T> setMessage(String message, String str) {
        this.message = message;
        this.str = str;
        return this;
    }

    public EventMessage<T> setMessage(String message, String str, String content) {
        this.message = message;
        this.str = str;
        this.content = content;
        return this;
    }

    public EventMessage<T> setMessage(String message, int values) {
        this.message = message;
        this.values = values;
        return this;
    }

    public EventMessage<T> setMessage(String message, int value1, int value2) {
        this.message = message;
        this.value1 = value1;
        this.value2 = value2;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public String getStr() {
        return str;
    }

    public String getContent() {
        return content;
    }

    public int getValues() {
        return values;
    }

    public int getValue1() {
        return value1;
    }

    public int getValue2() {
        return value2;
    }

    @Override
    public String toString() {
        return "EventMessage{" +
                "message='" + message + '\'' +
                ", str='" + str + '\'' +
                ", content='" + content + '\'' +
                ", values=" + values +
                ", value1=" + value1 +
                ", value2=" + value2 +
                '}';
    }
}
