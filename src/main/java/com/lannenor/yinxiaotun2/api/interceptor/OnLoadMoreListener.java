/*
 * Single no-argument callback; implementers decide what a load-more trigger does.
 */
package com.lannenor.yinxiaotun2.api.interceptor;

/**
 * des:上拉加载更多监听
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
