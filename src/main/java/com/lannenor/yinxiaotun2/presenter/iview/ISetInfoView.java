/*
 * Extends BaseView with two success callbacks: one for an Iget_app_sts result and one for the
 * result of updating the child's info.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.base.BaseView;
import com.lannenor.yinxiaotun2.ibean.Iget_app_sts;
import com.lannenor.yinxiaotun2.ibean.Iupdate_child_info;

public interface ISetInfoView extends BaseView {
    void get_app_sts_Success(Iget_app_sts result);
    void update_child_info_Success(Iupdate_child_info result);
}
