/*
 * Single callback that receives an Iget_all_message result, and it does not extend BaseView.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.ibean.Iget_all_message;

public interface IIget_all_message_IView {
    void IIget_all_message_Success(Iget_all_message result);
}
