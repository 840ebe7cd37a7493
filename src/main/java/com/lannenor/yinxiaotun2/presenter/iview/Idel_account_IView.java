/*
 * Argument-free callback that signals that the account deletion succeeded.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

public interface Idel_account_IView {
    void del_account_Success();
}
