/*
 * Handles sign-in and account recovery: sending an SMS code, phone login, email login, WeChat
 * login, sending a reset email code and resetting a password. The phone, email and WeChat logins
 * use EntryResultObserver and pass an Ilogin_by_phone result to ILoginView. The three code and
 * reset calls use a plain Observer<EntryResult> and decide success themselves by checking for code
 * "200"; otherwise they toast the server's message. None of the six requests includes User.token.
 * Phone and email login read User.network_qudao, which must hold a decimal integer string.
 */
package com.lannenor.yinxiaotun2.presenter;

import android.app.Activity;

import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.api.ApiClient;
import com.lannenor.yinxiaotun2.api.entry.EntryResult;
import com.lannenor.yinxiaotun2.api.observers.EntryResultObserver;
import com.lannenor.yinxiaotun2.base.BaseActivityPresenter;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Ilogin_by_phone;
import com.lannenor.yinxiaotun2.presenter.iview.ILoginView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LoginPresenter extends BaseActivityPresenter<ILoginView> {

    public LoginPresenter(Activity activity, ILoginView iView, LifecycleProvider<ActivityEvent> provider) {
        super(activity, iView, provider);
    }


    /**
     * 发送短信
     */
    public void query_send_code(String phone, String is_login) {
        // No bearer credential is sent, and is_login is forwarded unchanged as a string. A plain
        // Observer is used instead of EntryResultObserver, so a non-200 reply is handled right
        // here.
        ApiClient.getApiRetrofitInstance().query_send_code(phone,is_login)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new Observer<EntryResult>() {
                    // This method is left empty; the lifecycle binding in compose ends the stream,
                    // so the Disposable is not kept.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EntryResult entryResult) {
                        CMd.Syo("短信发送成功=onNext="+entryResult.toString());
                        // Success means getCode() equals the string "200" exactly. A reply with
                        // code "500" takes the else branch, which calls query_send_code_Error and
                        // toasts getMsg().
                        if(entryResult.getCode().equals("200")){
                            iView.query_send_code_Success();
                        }else {
                            iView.query_send_code_Error();
                            ToastUtils.show(entryResult.getMsg());
                        }
                    }

                    // Transport or parsing failures arrive here instead of onNext. The view gets
                    // the same error callback as for a non-200 reply, so it can reset either way,
                    // but the toast shows a fixed network message instead of the server's.
                    @Override
                    public void onError(Throwable e) {
                        iView.query_send_code_Error();
                        ToastUtils.show("网络错误，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 手机号登录或注册
     */
    public void login_by_phone(String phone, String code) {
        // parseInt throws NumberFormatException before any request is built if network_qudao is
        // null or not a decimal integer. For example, "15" becomes 15, and the map sent is
        // {market=15}.
        int i = Integer.parseInt(User.network_qudao);
        // The map is typed Map<String,Integer>, so market is passed as a number under the key
        // "market".
        Map<String,Integer> map=new HashMap<>();
        map.put("market",i);
        ApiClient.getApiRetrofitInstance().login_by_phone(phone,code,map)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Ilogin_by_phone>(activity) {
                    @Override
                    public void onSuccess(Ilogin_by_phone data) {
                        CMd.Syo("账号-登录或注册=onSuccess=");
                        iView.login_by_phone_Success(data);
                    }
                });
    }


    /**
     * 通过邮箱注册
     */
    public void login_by_email(String email, String code, String password) {
        // The request carries the result of CMd.encoderByMd5(password), not the password argument
        // itself. reset_password applies the same step, so both paths send the same form for a
        // given password.
        String transfer = CMd.encoderByMd5(password);
        int i = Integer.parseInt(User.network_qudao);
        Map<String,Integer> map=new HashMap<>();
        map.put("market",i);
        // 验证码和密码不写入日志
        CMd.Syo("邮箱注册参数="+email);
        // The arguments go in the order email, code, transformed password, then the market map.
        ApiClient.getApiRetrofitInstance().login_by_email(email, code,transfer,map)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Ilogin_by_phone>(activity) {
                    // The reply type is shared with phone login, so the view receives the same
                    // Ilogin_by_phone shape whichever login path was used.
                    @Override
                    public void onSuccess(Ilogin_by_phone ilogin_by_phone) {
                        CMd.Syo("账号-通过邮箱登录=onSuccess=");
                        iView.login_by_email_Success(ilogin_by_phone);
                    }
                });
    }

    /**
     * 微信登录
     */
    public void login_by_wechat(String code){
        // Only the code argument is sent; unlike phone and email login, no market map is added.
        ApiClient.getApiRetrofitInstance().login_by_wechat(code)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Ilogin_by_phone>(activity){
                    @Override
                    public void onSuccess(Ilogin_by_phone ilogin_by_phone) {
                        CMd.Syo("账号-微信登录=onSuccess=");
                        iView.login_by_wechat_Success(ilogin_by_phone);
                    }
                });
    }


    /**
     * 发送邮件验证码
     */
    public void send_reset_email_code(String email){
        // As in query_send_code, a plain Observer checks for code "200" itself. On a non-200 reply
        // or a failure, only a toast is shown, and the view gets no error callback.
        ApiClient.getApiRetrofitInstance().send_reset_email_code(email)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new Observer<EntryResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EntryResult entryResult) {
                        CMd.Syo("账号-发送邮件验证码=onNext="+entryResult.toString());
                        if(entryResult.getCode().equals("200")){
                            iView.send_reset_email_code_Success();
                        }else {
                            ToastUtils.show(entryResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("网络错误，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 重置密码
     */
    public void reset_password(String email, String code, String newPassword){
        // newPassword goes through CMd.encoderByMd5 just as in login_by_email, and the result is
        // sent after email and code.
        String transfer = CMd.encoderByMd5(newPassword);
        ApiClient.getApiRetrofitInstance().reset_password(email,code,transfer)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new Observer<EntryResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EntryResult entryResult) {
                        CMd.Syo("账号-重置密码="+entryResult.toString());
                        // A non-200 reply only toasts the server message, so the view hears
                        // nothing and stays as it was.
                        if(entryResult.getCode().equals("200")){
                            iView.reset_password_Success();
                        }else {
                            ToastUtils.show(entryResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("网络错误，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


}
