/*
 * Backs the lesson screen: it loads a day's lesson content, reports task completion and progress,
 * and fetches the daily report and wrong-answer exercises, passing results to IShangKeIView. Every
 * request carries User.token as a Bearer header, runs on an IO thread, is delivered on the main
 * thread and ends with the activity lifecycle. Only get_lesson_detail_by_type post-processes its
 * payload: content of type 208 is rebuilt into typed jsonArrayL objects and type 213 into strings
 * before the view sees it. Failure handling for every call comes from EntryResultObserver.
 */
package com.lannenor.yinxiaotun2.presenter;

import android.app.Activity;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.lannenor.yinxiaotun2.api.ApiClient;
import com.lannenor.yinxiaotun2.api.observers.EntryResultObserver;
import com.lannenor.yinxiaotun2.base.BaseActivityPresenter;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Ifinish_day_task;
import com.lannenor.yinxiaotun2.ibean.Iget_daily_report;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_detail_by_type;
import com.lannenor.yinxiaotun2.ibean.Iupload_progress;
import com.lannenor.yinxiaotun2.presenter.iview.IShangKeIView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ShangKePresenter extends BaseActivityPresenter<IShangKeIView> {
    public ShangKePresenter( Activity activity,  IShangKeIView iView, LifecycleProvider<ActivityEvent> provider) {
        super(activity, iView, provider);
    }


    /**
     * 新课程-根据当天 id 获取课程类型
     * @param id
     */
    public void get_lesson_detail_by_type(String id){
        // Requests the lesson detail for the day id. The chain matches the other requests: it
        // throttles extra emissions for two seconds and stops at the matching activity lifecycle
        // event.
        ApiClient.getApiRetrofitInstance().get_lesson_detail_by_type("Bearer "+User.token,id)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//在io线程进行网络请求，请求在io线程进行
                .observeOn(AndroidSchedulers.mainThread())//回主线程，后续操作在主线程中进行
                .compose(provider.bindToLifecycle())

        .subscribe(new EntryResultObserver<Iget_lesson_detail_by_type>(activity) {
            @Override
            public void onSuccess(Iget_lesson_detail_by_type iget_lesson_detail_by_type) {
                CMd.Syo("新课程-根据当天 id 获取课程类型=getApiRetrofitInstance_kecheng");
                //208 每个元素解析为 jsonArrayL 对象
                //213 每个元素转为字符串


                if(iget_lesson_detail_by_type !=null && iget_lesson_detail_by_type.getRows() !=null){
                    for (int i = 0; i < iget_lesson_detail_by_type.getRows().size(); i++) {

                        // Each row's contents is read without a null check, so a row with null
                        // contents throws NullPointerException at getType.
                        Iget_lesson_detail_by_type.rowsL.contentsL contentS = iget_lesson_detail_by_type.getRows().get(i).getContents();

                        // Type 208 holds untyped elements in getJsonArray. Each one is converted
                        // into a jsonArrayL, and the new list is stored with setJsonArray1 while
                        // the original list stays in place.
                        if (contentS.getType() == 208) {
                            List<Object> list = contentS.getJsonArray();

                            List<Iget_lesson_detail_by_type.rowsL.contentsL.jsonArrayL> resData= new ArrayList();
                            if(list !=null){
                                for (int j = 0; j < list.size(); j++) {
                                    Gson gson1 = new Gson();

                                    // The token captures jsonArrayL, which has no type parameters,
                                    // so lstType resolves to that class itself.
                                    Type lstType = new TypeToken<Iget_lesson_detail_by_type.rowsL.contentsL.jsonArrayL>() {
                                    }.getType();
                                    // Conversion is a round trip: the element is written out as
                                    // JSON text and read back as jsonArrayL. A map element
                                    // therefore fills the fields whose names match its keys, and
                                    // Gson skips keys that have no matching field.
                                    String test = gson1.toJson(list.get(j));
                                    CMd.Syo("get_lesson_detail_by_type解析=208类型=解析前=" + test);

                                    Iget_lesson_detail_by_type.rowsL.contentsL.jsonArrayL ll = gson1.fromJson(test, lstType);
                                    resData.add(ll);
                                    CMd.Syo("get_lesson_detail_by_type解析=208类型=" + ll);

                                }
                                // This is set only when getJsonArray was non-null, and an empty
                                // source list yields an empty jsonArray1.
                                contentS.setJsonArray1(resData);
                            }

                        } else if (contentS.getType() == 213) {


                            // Type 213 elements are turned into strings with toString and stored
                            // through setJsonArray2. A string element keeps its text, other
                            // objects give their own toString form, and a null element throws
                            // NullPointerException.
                            List<Object> list = contentS.getJsonArray();
                            List<String> stringList = new ArrayList<>();

                            if(list !=null) {

                                for (int j = 0; j < list.size(); j++) {

                                    stringList.add(list.get(j).toString());
                                }
                                contentS.setJsonArray2(stringList);
                                CMd.Syo("get_lesson_detail_by_type解析=213类型=" + stringList);

                            }
                        }
                    }
                }

                // This is reached for every successful response, converted or not. The view may
                // therefore receive null, or a payload whose jsonArray1 and jsonArray2 were never
                // set.
                iView.get_lesson_detail_by_type_Success(iget_lesson_detail_by_type);
            }

            @Override
            public void onError(Throwable e) {
                // Only delegates to the inherited handling, so failures behave as in the other
                // EntryResultObserver calls.
                super.onError(e);
            }
        });
    }


    /**
     * 新课程-完成当天任务
     * @param id 当天任务的 id
     * @param day_week
     * @param end
     */
    public  void finish_day_task(String id,String day_week,String end){
        // Marks the day's task done, sending id, day_week and end as given. The parsed
        // Ifinish_day_task is passed to finish_day_task_Success.
        ApiClient.getApiRetrofitInstance().finish_day_task("Bearer "+User.token,id,day_week,end)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//在io线程进行网络请求，请求在io线程进行
                .observeOn(AndroidSchedulers.mainThread())//回主线程，后续操作在主线程中进行
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Ifinish_day_task>(activity) {
                    @Override
                    public void onSuccess(Ifinish_day_task ifinish_day_task) {
                        CMd.Syo("新课程-完成当天任务=onNext");
                        iView.finish_day_task_Success(ifinish_day_task);
                    }
                });
    }


    /**
     * 新课程-完成当天任务，不回调界面
     * @param id 当天任务的 id
     * @param day_week
     * @param end
     */
    public  void finish_day_task_onreturn(String id,String day_week,String end){
        // Sends the same finish_day_task request, but the empty onSuccess means a success reaches
        // no view callback. Failures still go through EntryResultObserver's own handling.
        ApiClient.getApiRetrofitInstance().finish_day_task("Bearer "+User.token,id,day_week,end)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//在io线程进行网络请求，请求在io线程进行
                .observeOn(AndroidSchedulers.mainThread())//回主线程，后续操作在主线程中进行
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Ifinish_day_task>(activity) {
                    @Override
                    public void onSuccess(Ifinish_day_task ifinish_day_task) {
                    }
                });
    }


    /**
     * 新课程-上传课程进度
     * @param id 当天任务的 id
     * @param day_week
     * @param param
     */
    public  void upload_progress(String id, String day_week, Map<String, String> param){
        // Uploads progress for the day with param forwarded unchanged. Success is only logged, and
        // the Iupload_progress result is not used.
        ApiClient.getApiRetrofitInstance().upload_progress("Bearer "+User.token,id,day_week,param)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//在io线程进行网络请求，请求在io线程进行
                .observeOn(AndroidSchedulers.mainThread())//回主线程，后续操作在主线程中进行
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Iupload_progress>(activity) {
                    @Override
                    public void onSuccess(Iupload_progress iupload_progress) {
                        CMd.Syo("新课程-上传课程进度=onNext");
                    }
                });
     }


    /**
     * 新课程-获取当天日报
     * @param date
     */
    public  void get_daily_report(String date){
        ApiClient.getApiRetrofitInstance().get_daily_report("Bearer "+User.token,date)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//在io线程进行网络请求，请求在io线程进行
                .observeOn(AndroidSchedulers.mainThread())//回主线程，后续操作在主线程中进行
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Iget_daily_report>(activity) {
                    @Override
                    public void onSuccess(Iget_daily_report iget_daily_report) {
                        CMd.Syo("新课程-获取当天日报=onNext");
                        iView.Iget_daily_report_Success(iget_daily_report);
                    }

                    @Override
                    public void onError(Throwable e) {
                        CMd.Syo("新课程-获取当天日报=onError");
                        // The view is told of the failure before the inherited error handling
                        // runs.
                        iView.Iget_daily_report_Error();
                        super.onError(e);
                    }
                });
     }

    /**
     * 新课程-获取错误习题
     * @param user_id
     */
    public  void get_error_task(String user_id){
        // Fetches the exercises the user got wrong, parsed into the same
        // Iget_lesson_detail_by_type class as lesson detail. The 208/213 conversion is not applied
        // here, so this method does not fill jsonArray1 or jsonArray2.
        ApiClient.getApiRetrofitInstance().get_error_task("Bearer "+User.token,user_id)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//在io线程进行网络请求，请求在io线程进行
                .observeOn(AndroidSchedulers.mainThread())//回主线程，后续操作在主线程中进行
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Iget_lesson_detail_by_type>(activity) {
                    @Override
                    public void onSuccess(Iget_lesson_detail_by_type iget_error_task) {
                        CMd.Syo("新课程-获取错误习题=onNext");
                        iView.get_error_task_Success(iget_error_task);
                    }
                });
     }




}
