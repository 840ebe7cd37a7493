/*
 * Single callback that receives an Iget_app_sts result, and it does not extend BaseView.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.ibean.Iget_app_sts;

public interface Iget_app_sts_IView {
    void get_app_sts_Success(Iget_app_sts result);
}
