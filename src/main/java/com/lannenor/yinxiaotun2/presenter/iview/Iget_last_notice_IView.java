/*
 * Two success callbacks, one for the last notice and one for the last update notice, each with its
 * own bean type.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.ibean.Iget_last_notice;
import com.lannenor.yinxiaotun2.ibean.Iget_last_update_notice;

public interface Iget_last_notice_IView {
    void get_last_notice_Success(Iget_last_notice result);
    void get_last_update_notice_Success(Iget_last_update_notice result);
}
