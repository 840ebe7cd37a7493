// Stand-in for SmartRefreshLayout 1.x's RefreshLayout: what the refresh/load-more listeners get
// to close the running refresh or load.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** 结束刷新 */
    RefreshLayout finishRefresh(boolean success);

    /** 结束加载更多 */
    RefreshLayout finishLoadMore(boolean success);

    /** 结束加载, 且不会再触发加载更多 */
    RefreshLayout finishLoadMoreWithNoMoreData();
}
