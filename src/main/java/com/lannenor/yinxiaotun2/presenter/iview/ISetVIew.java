/*
 * Extends BaseView with account-settings callbacks for verifying and changing the phone, binding
 * email, logging out and deleting the account.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.base.BaseView;
import com.lannenor.yinxiaotun2.ibean.Ilogin_by_phone;

public interface ISetVIew extends BaseView {
    void verify_old_phone_Success();
    void query_send_code_Success();
    /**
     * Sending a code is the only step given an error callback here.
     */
    void query_send_code_Error();
    void update_phone_Success();
    void bind_email_Success();
    void send_email_verify_code_Success();
    void account_logout_Success();
    void del_account_Success();
    /**
     * Binding a phone delivers the same Ilogin_by_phone bean that the login flow uses.
     */
    void ibind_phone_Success(Ilogin_by_phone result);
}
