package com.lannenor.yinxiaotun2.utils;

/**
 * 能自己处理返回键的 fragment 实现此接口；返回 true 表示已处理，activity 不再往下传
 */
public interface FragmentBackHandler {
    boolean onBackPressed();
}
