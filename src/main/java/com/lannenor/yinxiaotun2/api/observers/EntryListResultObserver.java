/*
 * Handles RxJava responses wrapped in EntryListResult and passes the unwrapped list to the
 * subclass as List<T>. A KProgressHUD spinner opens on subscription. The wrapper's code is
 * compared with the success string resource, and any mismatch toasts the server message.
 * Exceptions map to toasts by type. Every terminal path closes the spinner through the same
 * UI-thread helpers.
 */
package com.lannenor.yinxiaotun2.api.observers;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.hjq.toast.ToastUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.api.entry.EntryListResult;
import com.lannenor.yinxiaotun2.utils.CMd;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.List;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class EntryListResultObserver<T> implements Observer<EntryListResult<T>> {

    private Activity mActivity;
    private KProgressHUD mProgressHUD;
    /**
     * Must be set before subscribing, because onSubscribe reads it once to label the spinner.
     */
    private String loadMessage = "";

    public EntryListResultObserver(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        showLoadingProgress(loadMessage);
    }

    @Override
    public void onNext(EntryListResult<T> result) {
        // The equals call is made on the resource string, so a null code from the server takes the
        // toast branch.
        CMd.Syo("打印原始接口返回数据EntryListResultObserver=" + result.toString());
        //根据返回的不同code值，保存的意义不一样
        if (mActivity.getString(R.string.success).equals(result.getCode())) {
            // No cast is needed here because getResult already returns the list typed for
            // onSuccess.
            onSuccess(result.getResult());
        } else {
            ToastUtils.show(result.getMsg());
        }
        // Closes the spinner for both the success and the failure-code branches.
        closeLoadingProgress();
    }

    @Override
    public void onError(Throwable e) {
        // The first matching type wins. Unlike the hash-map observer, nothing is logged before the
        // checks.
        if (e instanceof HttpException) {
            ToastUtils.show("网络异常");
        } else if (e instanceof ConnectException || e instanceof SocketTimeoutException) {
            ToastUtils.show("连接超时");
        } else if (e instanceof JSONException || e instanceof ParseException) {
            ToastUtils.show("数据解析异常" + e);
        } else if (e instanceof UnknownHostException) {
            ToastUtils.show("服务器连接失败");
        } else if (e instanceof JsonSyntaxException) {
            // JSON syntax errors are logged but not shown to the user.
            CMd.Syo("接口解析错误=result失败=字典=");
        } else if (!TextUtils.isEmpty(e.getMessage())) {
            // The fallback toast appears only when the exception has a non-empty message.
            ToastUtils.show("" + e);
        }
        closeLoadingProgress();
    }

    @Override
    public void onComplete() {
        closeLoadingProgress();
    }

    public abstract void onSuccess(List<T> result);

    /**
     * 显示加载小窗
     * @param message
     */
    public void showLoadingProgress(String message){
        mActivity.runOnUiThread(()->{
            // Overwrites the stored HUD on each call. The 500 ms grace time lets short requests
            // finish before anything is shown.
            mProgressHUD = KProgressHUD.create(mActivity)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel(message)
                    .setGraceTime(500)
                    .setSize(120, 110)
                    .show();
        });
    }

    /**
     * 关闭加载小窗
     */
    public void closeLoadingProgress(){
        mActivity.runOnUiThread(()->{
            // Guards the case where no show runnable has assigned a HUD yet.
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }
        });
    }

    public void setLoadMessage(String loadMessage) {
        this.loadMessage = loadMessage;
    }
}
