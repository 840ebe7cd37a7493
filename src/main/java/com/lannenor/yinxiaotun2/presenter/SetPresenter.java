/*
 * Drives the account settings screen: each public method sends one request through ApiClient, runs
 * it on an IO thread, delivers the result on the main thread and ends it with the activity
 * lifecycle. Most calls carry the stored User.token as a Bearer header, but query_send_code and
 * bind_phone send none. Results are split on the server code string "200": a match calls the
 * matching ISetVIew success callback, and other codes mostly show the server message as a toast.
 * The methods keep no state of their own beyond the activity, view and lifecycle provider held by
 * the base presenter, and can be called in any order.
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
import com.lannenor.yinxiaotun2.presenter.iview.ISetVIew;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SetPresenter extends BaseActivityPresenter<ISetVIew> {

    /**
     * Hands the activity, view and lifecycle provider to BaseActivityPresenter, and the request
     * methods below read them back as activity, iView and provider.
     */
    public SetPresenter( Activity activity,  ISetVIew iView, LifecycleProvider<ActivityEvent> provider) {
        super(activity, iView, provider);
    }


    /**
     * 账号-发送短信
     * @param phone
     * @param type
     */
    public void query_send_code(String phone,String type) {

        // No token is sent, so this request works without a login. throttleFirst passes the first
        // emission and drops any others that arrive within the next two seconds. bindToLifecycle
        // ends the stream at the activity event that mirrors the one current at subscription, so
        // subscribing in onResume ends it at onPause.
        ApiClient.getApiRetrofitInstance().query_send_code(phone,type)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//在io线程进行网络请求，请求在io线程进行
                .observeOn(AndroidSchedulers.mainThread())//回主线程，后续操作在主线程中进行
                .compose(provider.bindToLifecycle())
                .subscribe(new Observer<EntryResult>() {
                    // The Disposable is not kept, and cancellation comes from the lifecycle
                    // binding added by compose above.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(EntryResult result) {
                        CMd.Syo("短信发送成功=onNext="+result.toString());
                        // The code is compared as a string, so only exactly "200" counts as sent.
                        // For example "400" takes the else branch, which first notifies the view
                        // of the failure and then toasts the server's msg.
                        if(result.getCode().equals("200")){

                            iView.query_send_code_Success();
                        }else {

                            iView.query_send_code_Error();
                            ToastUtils.show(result.getMsg());
                        }

                    }
                    // A transport error is reported to the view as a failed send, with a toast.
                    @Override
                    public void onError(Throwable e) {
                        iView.query_send_code_Error();
                        ToastUtils.show("网络请求失败，请稍后重试");
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 账号-手机号绑定(不需要登录)
     */
    public void bind_phone(String phone,Map<String, String> param) {

        // Binds a phone number without a login token, and param is forwarded unchanged alongside
        // phone. Only onSuccess is overridden, so non-success responses and errors are left to
        // EntryResultObserver, which is built with the activity.
        ApiClient.getApiRetrofitInstance().bind_phone(phone,param)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//在io线程进行网络请求，请求在io线程进行
                .observeOn(AndroidSchedulers.mainThread())//回主线程，后续操作在主线程中进行
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Ilogin_by_phone>(activity) {
                    @Override
                    public void onSuccess(Ilogin_by_phone ilogin_by_phone) {
                        CMd.Syo("账号-手机号绑定(不需要登录)=onNext");
                        // The parsed Ilogin_by_phone payload is handed to the view as received.
                        iView.ibind_phone_Success(ilogin_by_phone);
                    }
                });
    }

    /**
     * 账号-手机号更新
     * @param phone
     * @param code
     */
     public void update_phone(String phone,String code) {
        // The header is built by string concatenation, so a null User.token reaches the server as
        // "Bearer null" rather than as a missing header. A logged-in token is expected here.
        ApiClient.getApiRetrofitInstance().update_phone("Bearer "+User.token,phone,code)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//在io线程进行网络请求，请求在io线程进行
                .observeOn(AndroidSchedulers.mainThread())//回主线程，后续操作在主线程中进行
                .compose(provider.bindToLifecycle())
                .subscribe(new Observer<EntryResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(EntryResult result) {
                        CMd.Syo("账号-手机号更新=onNext="+result.toString());
                        // On 200 the view is told the number changed. Any other code only toasts
                        // the server message and sends no view callback.
                        if(result.getCode().equals("200")){
                            iView.update_phone_Success();

                        }else {
                            ToastUtils.show(result.getMsg());
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        // A transport failure shows a fixed retry toast, and as with a rejected
                        // code no view callback runs.
                        ToastUtils.show("网络请求失败，请稍后重试");
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }




    /**
     * 获取所有孩子信息
     */
    public void get_all_child(){

        // Fetches all children with the Bearer token. On code 200 the view's update_phone_Success
        // callback runs and the response body is not passed on, while other codes toast the server
        // message.
        ApiClient.getApiRetrofitInstance().get_all_child("Bearer "+User.token)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//在io线程进行网络请求，请求在io线程进行
                .observeOn(AndroidSchedulers.mainThread())//回主线程，后续操作在主线程中进行
                .compose(provider.bindToLifecycle())
                .subscribe(new Observer<EntryResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(EntryResult result) {
                        if(result.getCode().equals("200")){
                            iView.update_phone_Success();
                        }else {
                            ToastUtils.show(result.getMsg());
                        }

                    }
                    // This onError is empty, so a transport failure here produces neither a toast
                    // nor a view callback.
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * 账号-验证旧手机号
     * @param code
     */
    public void verify_old_phone(String code) {

        // Checks code against the old number under the current token. Only a 200 reply reaches
        // verify_old_phone_Success, and every other code or transport failure ends in a toast.
        ApiClient.getApiRetrofitInstance().verify_old_phone("Bearer "+User.token,code)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//在io线程进行网络请求，请求在io线程进行
                .observeOn(AndroidSchedulers.mainThread())//回主线程，后续操作在主线程中进行
                .compose(provider.bindToLifecycle())
                .subscribe(new Observer<EntryResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(EntryResult result) {
                        if(result.getCode().equals("200")){
                            iView.verify_old_phone_Success();
                        }else {
                            ToastUtils.show(result.getMsg());
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("网络请求失败，请稍后重试");
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     *  退出登录
     */
    public void account_logout() {
        // Logs out on the server under the current token. User.token is not cleared in this
        // method, and only the view callback follows a 200 reply.
        ApiClient.getApiRetrofitInstance().account_logout("Bearer "+User.token)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//在io线程进行网络请求，请求在io线程进行
                .observeOn(AndroidSchedulers.mainThread())//回主线程，后续操作在主线程中进行
                .compose(provider.bindToLifecycle())
                .subscribe(new Observer<EntryResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(EntryResult result) {
                        if(result.getCode().equals("200")){
                            iView.account_logout_Success();
                        }else {

                            ToastUtils.show(result.getMsg());
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("网络请求失败，请稍后重试");
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 账号-绑定邮箱-发送邮件
     * @param email
     */
    public void send_email_verify_code(String email) {

        // Asks the server to email a verification code to email. A 200 reply calls
        // send_email_verify_code_Success, and anything else toasts the server message.
        ApiClient.getApiRetrofitInstance().send_email_verify_code("Bearer "+User.token,email)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//在io线程进行网络请求，请求在io线程进行
                .observeOn(AndroidSchedulers.mainThread())//回主线程，后续操作在主线程中进行
                .compose(provider.bindToLifecycle())
                .subscribe(new Observer<EntryResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(EntryResult result) {
                        CMd.Syo("账号-发送邮件验证码=onNext="+result.toString());
                        if(result.getCode().equals("200")){
                            iView.send_email_verify_code_Success();
                        }else {
                            ToastUtils.show(result.getMsg());
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("网络请求失败，请稍后重试");
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 账号-绑定邮箱-验证账号
     * @param email
     */
    public void bind_email(String email) {

        CMd.Syo("验证邮箱=当前token=");
        // Confirms the email binding under the current token. Success reaches bind_email_Success,
        // and failures surface only as toasts.
        ApiClient.getApiRetrofitInstance().bind_email("Bearer "+User.token,email)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//在io线程进行网络请求，请求在io线程进行
                .observeOn(AndroidSchedulers.mainThread())//回主线程，后续操作在主线程中进行
                .compose(provider.bindToLifecycle())
                .subscribe(new Observer<EntryResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(EntryResult result) {
                        CMd.Syo("账号-发送邮件验证码=onNext="+result.toString());
                        if(result.getCode().equals("200")){
                            iView.bind_email_Success();
                        }else {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("网络请求失败，请稍后重试");
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 注销账号
     */
    public void del_account() {

        CMd.Syo("注销账号=当前token=");
        // Deletes the account on the server under the current token. As with logout, User.token is
        // left as it is here, and the view learns only of a 200 reply, through
        // del_account_Success.
        ApiClient.getApiRetrofitInstance().del_account("Bearer "+User.token)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//在io线程进行网络请求，请求在io线程进行
                .observeOn(AndroidSchedulers.mainThread())//回主线程，后续操作在主线程中进行
                .compose(provider.bindToLifecycle())
                .subscribe(new Observer<EntryResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(EntryResult result) {
                        CMd.Syo("账号-发送邮件验证码=onNext="+result.toString());
                        // The same exact string check on "200" applies, so any other code leaves
                        // the view uninformed and shows only the server message.
                        if(result.getCode().equals("200")){
                            iView.del_account_Success();
                        }else {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("网络请求失败，请稍后重试");
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }


}
