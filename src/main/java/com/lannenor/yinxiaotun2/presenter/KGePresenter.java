/*
 * Sends five authenticated API requests and hands each parsed result back to the attached view.
 * Every method follows the same path: it asks ApiClient for a request stream, prefixes the shared
 * User.token with "Bearer ", runs the call on the IO scheduler, switches delivery to the Android
 * main thread, binds the subscription to the activity lifecycle, and subscribes an
 * EntryResultObserver whose onSuccess forwards the entity to the matching IKGeView callback.
 * User.token is read when each request is built, so it must already be set.
 */
package com.lannenor.yinxiaotun2.presenter;

import android.app.Activity;

import com.lannenor.yinxiaotun2.api.ApiClient;
import com.lannenor.yinxiaotun2.api.observers.EntryResultObserver;
import com.lannenor.yinxiaotun2.base.BaseActivityPresenter;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Ifinish_day_task;
import com.lannenor.yinxiaotun2.ibean.Iget_app_sts;
import com.lannenor.yinxiaotun2.ibean.Iget_song_conf_by_id;
import com.lannenor.yinxiaotun2.ibean.Ishare_song;
import com.lannenor.yinxiaotun2.ibean.Iupload_progress;
import com.lannenor.yinxiaotun2.presenter.iview.IKGeView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Holds no state of its own; activity, iView and provider come from BaseActivityPresenter and are
 * shared by every request below.
 */
public class KGePresenter extends BaseActivityPresenter<IKGeView> {

    /**
     * The provider given here is what bindToLifecycle uses, so it should belong to the same
     * activity whose view receives the results.
     */
    public KGePresenter(Activity activity, IKGeView iView, LifecycleProvider<ActivityEvent> provider) {
        super(activity, iView, provider);
    }

    public void get_song_conf_by_id(String songId){
        // The token is concatenated as-is, so a null User.token produces the header "Bearer null"
        // rather than a local error.
        ApiClient.getApiRetrofitInstance().get_song_conf_by_id("Bearer "+ User.token,songId)
                .throttleFirst(2, TimeUnit.SECONDS)//两秒内只生效一次，重复忽略
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Iget_song_conf_by_id>(activity) {
                    // Only the success path is overridden; any other outcome is left to
                    // EntryResultObserver's own handling, which is given the activity.
                    @Override
                    public void onSuccess(Iget_song_conf_by_id entity) {
                        CMd.Syo("表演-根据 id 获取小剧场=onNext");
                        // Runs on the main thread because observeOn comes before subscribe, so the
                        // view callback may update UI directly.
                        iView.get_song_conf_by_id_Success(entity);
                    }
                });
    }

    /**
     * Same pipeline as above; bindToLifecycle disposes the subscription at the lifecycle event
     * matching the one at which it was subscribed, so no callback reaches a torn-down view.
     */
    public void get_app_sts(String app_id){
        ApiClient.getApiRetrofitInstance().get_app_sts("Bearer "+ User.token,app_id)
                .throttleFirst(2, TimeUnit.SECONDS)//两秒内只生效一次，重复忽略
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Iget_app_sts>(activity) {
                    @Override
                    public void onSuccess(Iget_app_sts entity) {
                        CMd.Syo("上传-获取路径=onNext");
                        iView.get_app_sts_Success(entity);
                    }
                });
    }

    /**
     * The five strings are positional and passed through unchecked in the order courseId, desc,
     * cover, courseName, theme, so the API method must declare them in that order.
     */
    public void share_song(String courseId,String desc,String cover,String courseName,String theme){
        ApiClient.getApiRetrofitInstance().share_song("Bearer "+ User.token,courseId,desc,cover,courseName,theme)
                .throttleFirst(2, TimeUnit.SECONDS)//两秒内只生效一次，重复忽略
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Ishare_song>(activity) {
                    @Override
                    public void onSuccess(Ishare_song entity) {
                        CMd.Syo("k歌-分享 k 歌(发布K歌作品)=onNext");
                        iView.share_song_Success(entity);
                    }
                });
    }

    /**
     * The map travels with day_id and step_id to the API call untouched; an empty map is forwarded
     * as it is.
     */
    public void upload_progress(String day_id,String step_id,Map<String,String> map){
        ApiClient.getApiRetrofitInstance().upload_progress("Bearer "+ User.token,day_id,step_id,map)
                .throttleFirst(2, TimeUnit.SECONDS)//两秒内只生效一次，重复忽略
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Iupload_progress>(activity) {
                    @Override
                    public void onSuccess(Iupload_progress entity) {
                        CMd.Syo("新课程-上传课程进度=onNext");
                        iView.upload_progress_Success(entity);
                    }
                });
    }

    /**
     * The three ids are passed in clockId, dayId, courseId order, which must match the API
     * method's parameter order.
     */
    public void finish_day_task(String clockId,String dayId,String courseId){
        ApiClient.getApiRetrofitInstance().finish_day_task("Bearer "+ User.token,clockId,dayId,courseId)
                .throttleFirst(2, TimeUnit.SECONDS)//两秒内只生效一次，重复忽略
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Ifinish_day_task>(activity) {
                    @Override
                    public void onSuccess(Ifinish_day_task entity) {
                        CMd.Syo("新课程-完成当天任务=onNext");
                        iView.finish_day_task_Success(entity);
                    }
                });
    }

}
