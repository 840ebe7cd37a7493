/*
 * Adapts an RxJava observer of ApiResult into template callbacks for subclasses. The constructor
 * calls onStart, and each result then goes to onSuccess or onFail depending on its return code.
 * onError turns the exception into a user-facing message for onException. onFinish is called after
 * every onNext as well as in onError and onComplete, so a successful request reaches it at least
 * twice and subclasses must tolerate repeated calls.
 */
package com.lannenor.yinxiaotun2.api.observers;

import android.text.TextUtils;

import com.lannenor.yinxiaotun2.api.entry.ApiResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<ApiResult<T>> {

    /**
     * onStart runs during construction, before subscription and before any subclass field
     * initialisers have run.
     */
    public BaseObserver() {
        //这里是网络请求的开始调用
        onStart();
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ApiResult<T> result) {
        // Only the code "0000" counts as success; any other code goes to onFail together with the
        // server's message.
        if (result.getReturnCode().equals("0000")) {
            // returnMap takes precedence; data is passed only when returnMap is null, even if data
            // is null as well.
            if (result.getReturnMap() != null){
                onSuccess(result.getReturnMap());
            }else {
                onSuccess(result.getData());
            }

        } else {
            onFail(result.getReturnCode(), result.getReturnMessage());
        }
        //这里是网络请求的结束调用
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        // HTTP errors, connection failures, timeouts and unknown hosts all show the same generic
        // text, while JSON and parse errors call no onException at all but still reach onFinish.
        if (e instanceof HttpException) {
            //错误类型为网络层
            onException("网络开个小差~");
        } else if (e instanceof ConnectException || e instanceof SocketTimeoutException) {
            //请求错误，网络错误，断网
            onException("网络开个小差~");
        } else if (e instanceof JSONException || e instanceof ParseException) {
            //数据错误，json解析异常，不提示
        } else if (e instanceof UnknownHostException) {
            onException("网络开个小差~");
        } else {
            // Any other error shows its own message, falling back to the generic text when that
            // message is null or empty.
            if (!TextUtils.isEmpty(e.getMessage())) {
                //既然返回的错误不为空，我们直接打印出来
                onException(e.getMessage());
            } else {
                onException("网络开个小差~");
            }
        }

        //这里是网络请求的结束调用
        onFinish();
    }

    /**
     * This follows the last onNext, which has already called onFinish.
     */
    @Override
    public void onComplete() {
        //这里是网络请求的结束调用
        onFinish();
    }

    /**
     * 请求开始
     */
    public abstract void onStart();

    /**
     * 请求结束
     */
    public abstract void onFinish();

    /**
     * 请求成功
     */
    public abstract void onSuccess(T t);

    /**
     * 请求失败
     *
     * @param code
     *            错误码
     * @param msg
     *            失败的说明
     */
    public abstract void onFail(String code, String msg);

    /**
     * 请求异常
     */
    public abstract void onException(String e);
}
