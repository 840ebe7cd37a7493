/*
 * Sends a like or share action and reports the server's reply to ILGFView. The single method posts
 * the caller's parameter map with a credential built from User.token, runs the request off the
 * main thread, and delivers the result on the main thread while the activity's lifecycle binding
 * is active.
 */
package com.lannenor.yinxiaotun2.presenter;

import android.app.Activity;

import com.lannenor.yinxiaotun2.api.ApiClient;
import com.lannenor.yinxiaotun2.api.observers.EntryResultObserver;
import com.lannenor.yinxiaotun2.base.BaseActivityPresenter;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Ilike_share;
import com.lannenor.yinxiaotun2.presenter.iview.ILGFView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LGFPresenter extends BaseActivityPresenter<ILGFView> {

    public LGFPresenter(Activity activity, ILGFView iView, LifecycleProvider<ActivityEvent> provider) {
        super(activity, iView, provider);
    }

    /**
     * 点赞分享
     */
    public void like_share(Map<String, String> params) {
        // params is forwarded as given, so its keys and values are set entirely by the caller.
        // Only onSuccess is overridden, so failures fall to EntryResultObserver's default
        // handling.
        ApiClient.getApiRetrofitInstance().like_share("Bearer " + User.token, params)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Ilike_share>(activity){
                    @Override
                    public void onSuccess(Ilike_share ilike_share) {
                        CMd.Syo("k歌-点赞分享=onNext");
                        iView.like_share_Success(ilike_share);
                    }
                });

    }

}
