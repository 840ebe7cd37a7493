/*
 * Fetches course data for an activity: the lesson task type for a day id, the daily report, the
 * lesson catalogue and the weekly report. Each method sends one request carrying "Bearer " plus
 * User.token, runs it on the IO scheduler and switches back to the main thread. The subscription
 * is bound to the activity lifecycle, and the parsed result goes to IKeChengIView.
 * get_daily_report also tells the view when its request fails, through a separate error callback.
 */
package com.lannenor.yinxiaotun2.presenter;

import android.app.Activity;

import com.lannenor.yinxiaotun2.api.ApiClient;
import com.lannenor.yinxiaotun2.api.observers.EntryResultObserver;
import com.lannenor.yinxiaotun2.base.BaseActivityPresenter;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Iget_daily_report;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_level;
import com.lannenor.yinxiaotun2.ibean.Iget_today_lesson_task_type;
import com.lannenor.yinxiaotun2.ibean.Iget_week_report;
import com.lannenor.yinxiaotun2.presenter.iview.IKeChengIView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class KeChengPresenter extends BaseActivityPresenter<IKeChengIView> {
    /**
     * The base class keeps these values; the methods use them as the inherited activity, iView and
     * provider fields.
     */
    public KeChengPresenter(Activity activity, IKeChengIView iView, LifecycleProvider<ActivityEvent> provider) {
        super(activity, iView, provider);
    }

    /**
     *  根据当天 id 获取课程类型
     */
    public void get_today_lesson_task_type(String today_id) {
        // today_id is forwarded as given. throttleFirst drops repeat emissions within two seconds.
        // Here bindToLifecycle ties disposal to the activity's lifecycle events rather than a
        // fragment's.
        ApiClient.getApiRetrofitInstance().get_today_lesson_task_type("Bearer " + User.token,today_id)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Iget_today_lesson_task_type>(activity){
                    @Override
                    public void onSuccess(Iget_today_lesson_task_type iget_today_lesson_task_type) {
                        CMd.Syo("新课程-根据当天 id 获取课程类型=onNext=KeChengPresenter");
                        iView.get_today_lesson_task_type_Success(iget_today_lesson_task_type);
                    }
                });
    }

    /**
     * 获取当天日报
     */
    public void get_daily_report(String date) {
        ApiClient.getApiRetrofitInstance().get_daily_report("Bearer " + User.token,date)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Iget_daily_report>(activity){
                    @Override
                    public void onSuccess(Iget_daily_report iget_daily_report) {
                        CMd.Syo("新课程-获取当天日报=onNext");
                        iView.Iget_daily_report_Success(iget_daily_report);
                    }

                    // Overriding onError lets the view hear of the failure through
                    // Iget_daily_report_Error before super.onError runs the base observer's
                    // handling. Both run on the main thread because observeOn comes before
                    // subscribe.
                    @Override
                    public void onError(Throwable e) {
                        CMd.Syo("新课程-获取当天日报=onError");
                        iView.Iget_daily_report_Error();
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取课程目录数据
     */
    public void get_lesson_level(String lessonId, String lessonType) {
        // This is the same catalogue request as in the fragment presenter, but its subscription
        // follows activity lifecycle events.
        ApiClient.getApiRetrofitInstance().get_lesson_level("Bearer " + User.token,lessonId,lessonType)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Iget_lesson_level>(activity){
                    @Override
                    public void onSuccess(Iget_lesson_level iget_lesson_level) {
                        CMd.Syo("新课程-课程目录=onNext");
                        iView.Iget_lesson_level_Success(iget_lesson_level);
                    }

                    @Override
                    public void onError(Throwable e) {
                        CMd.Syo("新课程-获取当天日报=onError");
                        iView.Iget_daily_report_Error();
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取每周学习报告
     */
    public void get_week_report(String date){
        // In this activity version of the weekly report, a failure shows no toast; only a trace
        // call and the base error handling run.
        ApiClient.getApiRetrofitInstance().get_week_report("Bearer " + User.token,date)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Iget_week_report>(activity){
                    @Override
                    public void onSuccess(Iget_week_report iget_week_report) {
                        CMd.Syo("新课程-获取每周学习报告=onNext");
                        iView.Iget_week_report_Success(iget_week_report);
                    }

                    @Override
                    public void onError(Throwable e) {
                        CMd.Syo("新课程-获取当天日报=onError");
                        super.onError(e);
                    }
                });
    }


}
