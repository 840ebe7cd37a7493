/*
 * Argument-free callback that signals that the account logout succeeded.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

public interface Iaccount_logout_IView {
    void account_logout_Success();
}
