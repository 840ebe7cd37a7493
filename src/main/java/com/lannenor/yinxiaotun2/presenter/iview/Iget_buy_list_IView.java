/*
 * Single callback that receives the Iget_buy_list result, outside the BaseView hierarchy.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.ibean.Iget_buy_list;

public interface Iget_buy_list_IView {
    void get_buy_list_Success(Iget_buy_list result);
}
