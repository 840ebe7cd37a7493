/*
 * Loads the configuration of one small-theatre performance by id for IXiaoJuChangView. The request
 * carries User.token as a Bearer header, runs on an IO thread, returns on the main thread and ends
 * with the activity lifecycle.
 */
package com.lannenor.yinxiaotun2.presenter;

import android.app.Activity;

import com.lannenor.yinxiaotun2.api.ApiClient;
import com.lannenor.yinxiaotun2.api.observers.EntryResultObserver;
import com.lannenor.yinxiaotun2.base.BaseActivityPresenter;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Iget_act_conf_by_id;
import com.lannenor.yinxiaotun2.presenter.iview.IXiaoJuChangView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class XiaoJuChangPresenter extends BaseActivityPresenter<IXiaoJuChangView> {
    public XiaoJuChangPresenter( Activity activity,  IXiaoJuChangView iView, LifecycleProvider<ActivityEvent> provider) {
        super(activity, iView, provider);
    }

    /**
     * Only onSuccess is overridden, so a parsed Iget_act_conf_by_id goes straight to
     * get_act_conf_by_id_Success. Failures follow the handling inherited from EntryResultObserver,
     * which is given the activity.
     */
    public void get_act_conf_by_id(String id) {
        ApiClient.getApiRetrofitInstance().get_act_conf_by_id("Bearer "+User.token,id)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//在io线程进行网络请求，请求在io线程进行
                .observeOn(AndroidSchedulers.mainThread())//回主线程，后续操作在主线程中进行
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Iget_act_conf_by_id>(activity) {
                    @Override
                    public void onSuccess(Iget_act_conf_by_id iget_act_conf_by_id) {
                        CMd.Syo("表演-根据 id 获取小剧场=onNext");
                        iView.get_act_conf_by_id_Success(iget_act_conf_by_id);
                    }
                });
    }
}
