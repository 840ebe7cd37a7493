/*
 * Extends BaseView with login callbacks for sending a code, for phone, wechat and email login, and
 * for resetting a password by email code.
 */
package com.lannenor.yinxiaotun2.presenter.iview;

import com.lannenor.yinxiaotun2.base.BaseView;
import com.lannenor.yinxiaotun2.ibean.Ilogin_by_phone;

public interface ILoginView extends BaseView {
    void query_send_code_Success();
    void query_send_code_Error();
    void login_by_phone_Success(Ilogin_by_phone result);
    /**
     * Phone, wechat and email logins all deliver the same Ilogin_by_phone bean.
     */
    void login_by_wechat_Success(Ilogin_by_phone result);
    void login_by_email_Success(Ilogin_by_phone result);
    void send_reset_email_code_Success();
    void reset_password_Success();
}
