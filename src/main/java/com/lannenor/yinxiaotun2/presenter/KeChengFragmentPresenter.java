/*
 * Loads the course data shown in a fragment: the month lesson schedule for a date, a single day's
 * lesson, the calendar entry data, the lesson catalogue and the weekly report. Each public method
 * builds one request from ApiClient's Retrofit service with a credential made from the shared
 * static User.token. The request runs on the IO scheduler, and the parsed result is delivered on
 * the main thread to the matching IKeChengFragmentView callback. Every request is bound to the
 * fragment lifecycle through the provider. The methods share no state of their own, so they may be
 * called in any order.
 */
package com.lannenor.yinxiaotun2.presenter;

import android.app.Activity;

import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.api.ApiClient;
import com.lannenor.yinxiaotun2.api.observers.EntryResultObserver;
import com.lannenor.yinxiaotun2.base.BaseFragmentPresenter;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.IGet_month_lesson_task;
import com.lannenor.yinxiaotun2.ibean.Iget_daily_lesson;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_level;
import com.lannenor.yinxiaotun2.ibean.Iget_week_report;
import com.lannenor.yinxiaotun2.presenter.iview.IKeChengFragmentView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class KeChengFragmentPresenter extends BaseFragmentPresenter<IKeChengFragmentView> {
    /**
     * The activity, view and lifecycle provider go to the base class, and the methods below read
     * them as the inherited activity, iView and provider fields.
     */
    public KeChengFragmentPresenter(Activity activity, IKeChengFragmentView iView, LifecycleProvider<FragmentEvent> provider) {
        super(activity, iView, provider);
    }

    /**
     * 新课程-获取 31天的课程安排
     */
    public void get_month_lesson_task(String date) {
        // "Bearer " is prefixed to User.token on every call, so a token replaced in User is used
        // by the next request; a null token gives the literal string "Bearer null". throttleFirst
        // passes the first emission and drops any others within the following two seconds.
        // subscribeOn moves the network work off the main thread, and observeOn brings the
        // callbacks back to it, which the view updates need.
        ApiClient.getApiRetrofitInstance().get_month_lesson_task("Bearer " + User.token,date)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<IGet_month_lesson_task>(activity){
                    // compose(bindToLifecycle) sits before subscribe, so the subscription ends
                    // when the fragment reaches the matching lifecycle event and no callback
                    // reaches a finished view. Only onSuccess is overridden, so failures take
                    // EntryResultObserver's default handling.
                    @Override
                    public void onSuccess(IGet_month_lesson_task iget_month_lesson_task) {
                        CMd.Syo("新课程-获取 31 天的课程安排=onNext");
                        iView.get_month_lesson_task_Success(iget_month_lesson_task);
                    }
                });
    }

    /**
     * 课程首页=跟踪=请求接口get_daily_lesson
     */
    public void get_daily_lesson(String date,String lessonId,String type) {
        CMd.Syo("课程首页=跟踪=请求接口get_daily_lesson=参数="+date+"    "+lessonId+"  "+type);
        // This uses the same chain as get_month_lesson_task. The three strings are forwarded
        // unchecked, in the order date, lessonId, type.
        ApiClient.getApiRetrofitInstance().get_daily_lesson("Bearer " + User.token,date,lessonId,type)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Iget_daily_lesson>(activity){
                    @Override
                    public void onSuccess(Iget_daily_lesson iget_daily_lesson) {
                        CMd.Syo("课程首页=跟踪=请求接口get_daily_lesson=返回"+iget_daily_lesson.toString());
                        iView.get_daily_lesson_Success(iget_daily_lesson);
                    }
                });
    }

    /**
     * 新课程-按天获取任务列表
     */
    public void enter_calendar() {
        // No date is sent here. The reply is parsed into the same Iget_daily_lesson type as
        // get_daily_lesson but goes to enter_calendar_Success, so the view can tell the two
        // replies apart.
        ApiClient.getApiRetrofitInstance().enter_calendar("Bearer " + User.token)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Iget_daily_lesson>(activity){
                    @Override
                    public void onSuccess(Iget_daily_lesson iget_daily_lesson) {
                        CMd.Syo("新课程-按天获取任务列表=onNext");
                        iView.enter_calendar_Success(iget_daily_lesson);
                    }
                });
    }

    /**
     * 获取课程目录数据
     */
    public void get_lesson_level(String lessonId, String lessonType) {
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
                });
    }

    /**
     * 获取每周学习报告
     */
    public void get_week_report(String date){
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

                    // onError is overridden to show a fixed toast first and then call
                    // super.onError, so the user sees the message and the base observer still runs
                    // its own error handling. Dropping the super call would skip that handling.
                    @Override
                    public void onError(Throwable e) {
                        CMd.Syo("新课程-get_week_report=onError");
                        ToastUtils.show("课程未完成");
                        super.onError(e);
                    }
                });
    }


}
