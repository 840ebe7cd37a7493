/*
 * Its single message field stays null when the reply carries none.
 */
package com.lannenor.yinxiaotun2.ibean;

/**
 * 兑换码支付返回：提示文字，不为空时弹窗显示
 */
public class Ipay_by_exchange_code {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
