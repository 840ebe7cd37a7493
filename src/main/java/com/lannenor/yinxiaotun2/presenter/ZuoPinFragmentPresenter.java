/*
 * Serves the works fragment with two reads: the weekly lessons for a user and the weekly learning
 * report for a date, each handed to IZuoPinFragmentView. Both requests send User.token as a Bearer
 * header, run on an IO thread and return on the main thread. They stop with the fragment
 * lifecycle, because the provider here is bound to FragmentEvent.
 */
package com.lannenor.yinxiaotun2.presenter;

import android.app.Activity;

import com.lannenor.yinxiaotun2.api.ApiClient;
import com.lannenor.yinxiaotun2.api.observers.EntryResultObserver;
import com.lannenor.yinxiaotun2.base.BaseFragmentPresenter;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Iget_week_report;
import com.lannenor.yinxiaotun2.ibean.Iget_weekly_lesson;
import com.lannenor.yinxiaotun2.presenter.iview.IZuoPinFragmentView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ZuoPinFragmentPresenter extends BaseFragmentPresenter<IZuoPinFragmentView> {

    public ZuoPinFragmentPresenter( Activity activity,IZuoPinFragmentView iView,LifecycleProvider<FragmentEvent> provider) {
        super(activity,iView,provider);
    }



    /**
     * 作品-获取每周课程
     * @param user_id
     */
    public void get_weekly_lesson(String user_id,String activity_ids,String weeks,String book_grade){
        // user_id, activity_ids, weeks and book_grade are passed unchanged, in that order, after
        // the header. Swapping two arguments here would send their values under the wrong API
        // parameters.
        ApiClient.getApiRetrofitInstance().get_weekly_lesson("Bearer "+User.token,user_id,activity_ids,weeks,book_grade)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//在io线程进行网络请求，请求在io线程进行
                .observeOn(AndroidSchedulers.mainThread())//回主线程，后续操作在主线程中进行
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Iget_weekly_lesson>(activity) {
                    @Override
                    public void onSuccess(Iget_weekly_lesson iget_weekly_lesson) {
                        // Only success is handled here, and failures are left to
                        // EntryResultObserver.
                        iView.get_weekly_lesson_Success(iget_weekly_lesson);
                    }
                });
    }



    /**
     * 作品-获取每周学习报告
     * @param date
     */
    public void get_week_report(String date){

        // Requests the report for date. On success the method logs and forwards the parsed
        // Iget_week_report to Iget_week_report_Success.
        ApiClient.getApiRetrofitInstance().get_week_report("Bearer "+User.token,date)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//在io线程进行网络请求，请求在io线程进行
                .observeOn(AndroidSchedulers.mainThread())//回主线程，后续操作在主线程中进行
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Iget_week_report>(activity) {
                    @Override
                    public void onSuccess(Iget_week_report iget_week_report) {

                        CMd.Syo("新课程-获取每周学习报告=onNext");
                        iView.Iget_week_report_Success(iget_week_report);
                    }
                });
    }


}
