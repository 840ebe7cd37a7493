/*
 * Wraps an RxJava observer of EntryResult with a loading dialog and toasts. Subscribing shows a
 * KProgressHUD on the activity's UI thread, and onNext, onError and onComplete each close it.
 * onNext compares the result code with the app's success string resource: on a match it passes the
 * data to the subclass's onSuccess, otherwise it toasts the server message. onError maps known
 * exception types to toast text, and some types produce no toast.
 */
package com.lannenor.yinxiaotun2.api.observers;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.hjq.toast.ToastUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.api.entry.EntryResult;
import com.lannenor.yinxiaotun2.config.MyApp;
import com.lannenor.yinxiaotun2.utils.CMd;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * des: rxjava2观察者
 */
public abstract class EntryResultObserver<T> implements Observer<EntryResult<T>> {
    /**
     * Supplies UI-thread posting for the dialog; when null, no dialog is shown or closed.
     */
    private Activity mActivity;
    /**
     * This is the label read when subscription shows the dialog, so setLoadMessage must be called
     * before subscribing.
     */
    private String loadMessage = "加载中";
    /**
     * Assigned only inside a UI-thread runnable; the close runnable reads it on that same thread
     * and skips dismiss while it is null.
     */
    private KProgressHUD mProgressHUD;

    public EntryResultObserver(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The dialog opens before any item arrives.
        showLoadingProgress(loadMessage);
    }

    @Override
    public void onNext(EntryResult<T> result) {
        // The whole result is logged through CMd before its code is checked.
        CMd.Syo("打印原始数据EntryResultObserver=" + result.toString());
        // Calling equals on the resource string tolerates a null result code, which simply falls
        // into the failure branch.
        if (MyApp.getInstance().getString(R.string.success).equals(result.getCode())) {
            onSuccess(result.getData());
        } else {
            // A failure only toasts the message; subclasses get no failure callback.
            ToastUtils.show(result.getMsg());
        }
        // The dialog closes after every item and again in onComplete, and both closes pass through
        // the same null check.
        closeLoadingProgress();
    }

    @Override
    public void onError(Throwable e) {
        CMd.Syo("接口报错dfgd=" + e.getMessage());
        // msg stays empty for HttpException and JsonSyntaxException, so neither shows a toast.
        String msg = "";
        if (e instanceof HttpException) {

        } else if (e instanceof ConnectException || e instanceof SocketTimeoutException) {
            //请求错误，网络错误，断网
            msg = "连接超时";
        } else if (e instanceof JSONException || e instanceof ParseException) {
            //数据错误，json解析异常
            msg = "数据解析异常" + e;
        } else if (e instanceof UnknownHostException) {
            msg = "服务器连接失败";
        } else if (e instanceof JsonSyntaxException) {
            // Gson syntax errors are only logged.
            CMd.Syo("接口解析错误=result失败=字典=" + e.getMessage());
        } else {
            // Shows e.toString(), which includes the class name; for example, an
            // IOException("reset") shows "java.io.IOException: reset".
            if (!TextUtils.isEmpty(e.getMessage())) {
                //既然返回的错误不为空，我们直接打印出来
                msg = e + "";
            }
        }
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
        // The dialog closes whether or not a toast was shown.
        closeLoadingProgress();
    }

    @Override
    public void onComplete() {
        closeLoadingProgress();
    }

    /**
     * 请求成功
     */
    public abstract void onSuccess(T t);

    /**
     * Each call creates a new HUD and overwrites the reference to the previous one. The 500 ms
     * grace time delays showing it, so a quick request may close it before it ever appears.
     */
    public void showLoadingProgress(String msg) {
        CMd.Syo("弹窗问题=打开弹窗=EntryResultObserver类");
        // Only exceptions thrown on this call stack are caught; a runnable posted from a
        // background thread runs outside this try.
        try {
            if (mActivity != null) {
                mActivity.runOnUiThread(() -> {
                    mProgressHUD = KProgressHUD.create(mActivity)
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setLabel(msg).setGraceTime(500).setSize(120, 110).show();
                });
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Dismisses only the most recently created HUD.
     */
    public void closeLoadingProgress() {
        try {
            if (mActivity != null) {
                mActivity.runOnUiThread(() -> {
                    if (mProgressHUD != null) {
                        mProgressHUD.dismiss();
                    }
                });
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Affects only dialogs shown after this call.
     */
    public void setLoadMessage(String loadMessage) {
        this.loadMessage = loadMessage;
    }
}
