/*
 * Bridges an RxJava stream of EntryHashmapResult wrappers to a subclass's onSuccess. A
 * KProgressHUD spinner appears on the activity at subscription and is closed when a response, an
 * error or completion arrives. onNext unwraps the payload only when the wrapper's code equals the
 * success string resource; otherwise it toasts the server message. onError turns known exception
 * types into toasts. The spinner reference is shared between the show and close helpers, and both
 * run their work through runOnUiThread.
 */
package com.lannenor.yinxiaotun2.api.observers;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.hjq.toast.ToastUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.api.entry.EntryHashmapResult;
import com.lannenor.yinxiaotun2.utils.CMd;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class EntryHashResultObserver<T> implements Observer<EntryHashmapResult<T>> {

    private Activity mActivity;
    private KProgressHUD mProgressHUD;
    /**
     * Read only in onSubscribe, so setLoadMessage must be called before subscribing for the label
     * to appear.
     */
    private String loadMessage = "";

    public EntryHashResultObserver(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        showLoadingProgress(loadMessage);
    }

    @Override
    public void onNext(EntryHashmapResult<T> result) {
        // The resource string is the receiver of equals, so a null code falls to the toast branch
        // instead of throwing.
        CMd.Syo("打印原始数据EntryResultObserver=" + result.toString());
        //根据返回的不同code值，保存的意义不一样
        if (mActivity.getString(R.string.success).equals(result.getCode())) {
            // Unchecked cast of the wrapper's payload to the subclass's type parameter.
            onSuccess((T) result.getResult());
        } else {
            ToastUtils.show(result.getMsg());
        }
        // Runs after both branches, so the spinner is closed even when the server returns a
        // non-success code.
        closeLoadingProgress();
    }

    @Override
    public void onError(Throwable e) {
        CMd.Syo("接口报错dfgd=" + e.getMessage());
        // Checks run in order and only the first match applies, so each exception gets at most one
        // toast.
        if (e instanceof HttpException) {
            ToastUtils.show("网络异常");
        } else if (e instanceof ConnectException || e instanceof SocketTimeoutException) {
            ToastUtils.show("连接超时");
        } else if (e instanceof JSONException || e instanceof ParseException) {
            ToastUtils.show("数据解析异常" + e);
        } else if (e instanceof UnknownHostException) {
            ToastUtils.show("服务器连接失败");
        } else if (e instanceof JsonSyntaxException) {
            // Gson syntax errors are only logged, with no toast.
            CMd.Syo("接口解析错误=result失败=字典=");
        } else if (!TextUtils.isEmpty(e.getMessage())) {
            // Any other error is toasted only when it carries a non-empty message; errors without
            // a message close the spinner silently.
            ToastUtils.show("" + e);
        }
        closeLoadingProgress();
    }

    @Override
    public void onComplete() {
        closeLoadingProgress();
    }

    public abstract void onSuccess(T result);

    /**
     * 显示加载小窗
     * @param message
     */
    public void showLoadingProgress(String message){
        mActivity.runOnUiThread(()->{
            // Each call replaces the stored HUD, so closeLoadingProgress dismisses only the newest
            // one. The 500 ms grace time delays display, so a fast response may never show it.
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
            // Stays null until a show runnable has run, and the check guards against that.
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }
        });
    }

    public void setLoadMessage(String loadMessage) {
        this.loadMessage = loadMessage;
    }
}
