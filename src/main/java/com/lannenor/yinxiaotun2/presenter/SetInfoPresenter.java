/*
 * Requests an Iget_app_sts result for a path and submits updated child details. Both methods send
 * "Bearer " plus User.token, run on the IO scheduler and return on the main thread, bound to the
 * activity lifecycle. The parsed reply goes to ISetInfoView. Only onSuccess is overridden, so
 * failures take EntryResultObserver's default handling.
 */
package com.lannenor.yinxiaotun2.presenter;

import android.app.Activity;

import com.lannenor.yinxiaotun2.api.ApiClient;
import com.lannenor.yinxiaotun2.api.observers.EntryResultObserver;
import com.lannenor.yinxiaotun2.base.BaseActivityPresenter;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Iget_app_sts;
import com.lannenor.yinxiaotun2.ibean.Iupdate_child_info;
import com.lannenor.yinxiaotun2.presenter.iview.ISetInfoView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SetInfoPresenter extends BaseActivityPresenter<ISetInfoView> {

    public SetInfoPresenter(Activity activity, ISetInfoView iView, LifecycleProvider<ActivityEvent> provider) {
        super(activity, iView, provider);
    }


    /**
     * 上传-获取路径
     */
    public void get_app_sts(String path) {
        // path is forwarded unchanged. The reply reaches the caller only through
        // get_app_sts_Success, so any later use of it happens in the view.
        ApiClient.getApiRetrofitInstance().get_app_sts("Bearer " + User.token, path)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Iget_app_sts>(activity) {
                    @Override
                    public void onSuccess(Iget_app_sts iget_app_sts) {
                        CMd.Syo("上传-获取路径=onNext");
                        iView.get_app_sts_Success(iget_app_sts);
                    }
                });
    }

    /**
     * 修改孩子信息
     */
    public void update_child_info(String gender, String name, String birthday, String nickname, String address) {
        // Every call sends all five strings, in the order gender, name, birthday, nickname,
        // address. There is no path here that sends only some of them, and no format check is
        // applied before sending.
        ApiClient.getApiRetrofitInstance().update_child_info("Bearer " + User.token, gender, name, birthday, nickname, address)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Iupdate_child_info>(activity) {
                    @Override
                    public void onSuccess(Iupdate_child_info iupdate_child_info) {
                        CMd.Syo("账号-修改孩子信息=onNext");
                        iView.update_child_info_Success(iupdate_child_info);
                    }
                });

    }
}
