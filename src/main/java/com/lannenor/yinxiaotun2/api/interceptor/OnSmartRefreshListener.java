/*
 * Callback that receives a finished refresh's rows and whether more rows remain.
 */
package com.lannenor.yinxiaotun2.api.interceptor;

import java.util.List;

public interface OnSmartRefreshListener<T> {
    void onRefreshComplete(List<T> rows, boolean hasMore);
}
