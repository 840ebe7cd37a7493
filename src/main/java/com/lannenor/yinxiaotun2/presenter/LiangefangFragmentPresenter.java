/*
 * Presenter for a fragment that issues three Retrofit requests: a song list, a share list and
 * liking a share. Every request uses the same pipeline: throttleFirst, a network call on the io
 * scheduler, delivery on the main thread, a binding to the fragment lifecycle, and an
 * EntryResultObserver whose onSuccess forwards data to iView. The two list methods choose between
 * a Bearer-token overload and an anonymous overload based on the stored login flag, while
 * like_share always sends the token. The activity, iView and provider used here are inherited from
 * BaseFragmentPresenter through the super call.
 */
package com.lannenor.yinxiaotun2.presenter;

import android.app.Activity;

import com.lannenor.yinxiaotun2.api.ApiClient;
import com.lannenor.yinxiaotun2.api.observers.EntryResultObserver;
import com.lannenor.yinxiaotun2.base.BaseFragmentPresenter;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Iget_share_list;
import com.lannenor.yinxiaotun2.ibean.Iget_song_list;
import com.lannenor.yinxiaotun2.ibean.Ilike_share;
import com.lannenor.yinxiaotun2.presenter.iview.ILiangefangFragmentView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.SpUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LiangefangFragmentPresenter extends BaseFragmentPresenter<ILiangefangFragmentView> {

    public LiangefangFragmentPresenter(Activity activity, ILiangefangFragmentView iView, LifecycleProvider<FragmentEvent> provider) {
        super(activity, iView, provider);
    }
    //k歌列表
    public void get_song_list(String page,String pagesize) {
        CMd.Syo("当前登录了没有="+SpUtils.getIslogin());
        // Only a flag of exactly 1 counts as logged in; any other value takes the anonymous
        // request without a token.
        if (SpUtils.getIslogin() ==1){
            // throttleFirst lets an emission through and drops any others that arrive within 2
            // seconds of it. subscribeOn moves the request off the main thread, and observeOn
            // returns results to it so iView can update views. bindToLifecycle ends the stream on
            // the matching fragment event, so callbacks stop reaching a view that has gone. A
            // fresh empty HashMap is sent as the extra parameters.
            ApiClient.getApiRetrofitInstance().get_song_list("Bearer "+User.token,page,pagesize,new java.util.HashMap<>())
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(provider.bindToLifecycle())
                    .subscribe(new EntryResultObserver<Iget_song_list>(activity) {
                        @Override
                        public void onSuccess(Iget_song_list result) {
                            CMd.Syo("k歌-列表=onNext");
                            // Only the rows of the response reach the view, not the whole result
                            // object.
                            iView.get_song_list_Success(result.getRows());
                        }
                    });
        }else {
            // Anonymous overload of the same request. It keeps the identical pipeline and the same
            // view callback, so the view cannot tell which branch ran.
            ApiClient.getApiRetrofitInstance().get_song_list(page,pagesize,new java.util.HashMap<>())
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(provider.bindToLifecycle())
                    .subscribe(new EntryResultObserver<Iget_song_list>(activity) {
                        @Override
                        public void onSuccess(Iget_song_list result) {
                            CMd.Syo("k歌-列表=onNext");
                            iView.get_song_list_Success(result.getRows());
                        }
                    });
        }

    }
    //分享列表
    public void get_share_list(String type, String page, String pagesize, Map<String, String> map) {
        // Uses the same login split as get_song_list. The type, the paging strings and the
        // caller's map are forwarded unchanged to either overload.
        if (SpUtils.getIslogin() == 1) {
            ApiClient.getApiRetrofitInstance().get_share_list("Bearer " + User.token, type, page, pagesize, map)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(provider.bindToLifecycle())
                    .subscribe(new EntryResultObserver<Iget_share_list>(activity) {
                        @Override
                        public void onSuccess(Iget_share_list result) {
                            CMd.Syo("k歌-列表=onNext");
                            iView.get_share_list_Success(result.getRows());
                        }
                    });
        } else {
            // Guest path, which omits the Authorization value.
            ApiClient.getApiRetrofitInstance().get_share_list(type, page, pagesize, map)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(provider.bindToLifecycle())
                    .subscribe(new EntryResultObserver<Iget_share_list>(activity) {
                        @Override
                        public void onSuccess(Iget_share_list result) {
                            CMd.Syo("k歌-列表=onNext");
                            // As in the logged-in branch, only getRows is handed to the view.
                            iView.get_share_list_Success(result.getRows());
                        }
                    });
        }
    }
    //点赞分享
    public void like_share( Map<String, String> map) {
            // There is no login check here. The header is built from whatever User.token holds at
            // call time, whatever the login flag says.
            ApiClient.getApiRetrofitInstance().like_share("Bearer " + User.token,map)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(provider.bindToLifecycle())
                    .subscribe(new EntryResultObserver<Ilike_share>(activity) {
                        @Override
                        public void onSuccess(Ilike_share result) {
                            CMd.Syo("k歌-点赞分享=onNext");
                            // Unlike the list methods, the whole response object is passed on to
                            // the view.
                            iView.like_share_Success(result);
                        }
                    });

    }
}
