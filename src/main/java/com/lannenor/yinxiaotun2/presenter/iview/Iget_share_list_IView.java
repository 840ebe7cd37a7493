/*
 * Single callback that receives the Iget_share_list result, outside the BaseView hierarchy.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.ibean.Iget_share_list;

public interface Iget_share_list_IView {
    void get_share_list_Success(Iget_share_list result);
}
