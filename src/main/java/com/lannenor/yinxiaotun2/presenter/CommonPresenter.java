/*
 * Turns the app's HTTP endpoints into one presenter method each, and every method builds the same
 * RxJava chain: call the ApiClient Retrofit service, throttle, run on the IO scheduler, deliver on
 * the main thread, and bind to the activity lifecycle. Most results go to a callback interface
 * passed with that call rather than to the CommonIView held by the base class. account_info works
 * through stored state and EventBus, and some calls only show toasts. User.token is read for
 * authenticated calls. SpUtils.getIslogin() decides whether song calls use the token overloads.
 */
package com.lannenor.yinxiaotun2.presenter;

import android.app.Activity;

import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.api.ApiClient;
import com.lannenor.yinxiaotun2.api.entry.EntryResult;
import com.lannenor.yinxiaotun2.api.observers.EntryResultObserver;
import com.lannenor.yinxiaotun2.base.BaseActivityPresenter;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Iaccount_info;
import com.lannenor.yinxiaotun2.ibean.Iadd_lesson_share;
import com.lannenor.yinxiaotun2.ibean.Ifinish_day_task;
import com.lannenor.yinxiaotun2.ibean.Ifinish_routine_day_task;
import com.lannenor.yinxiaotun2.ibean.Iget_act_conf_by_id;
import com.lannenor.yinxiaotun2.ibean.Iget_all_message;
import com.lannenor.yinxiaotun2.ibean.Iget_app_sts;
import com.lannenor.yinxiaotun2.ibean.Iget_buy_list;
import com.lannenor.yinxiaotun2.ibean.Iget_daily_report;
import com.lannenor.yinxiaotun2.ibean.Iget_last_notice;
import com.lannenor.yinxiaotun2.ibean.Iget_last_update_notice;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_detail_by_type;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_news;
import com.lannenor.yinxiaotun2.ibean.Iget_routine_day_task;
import com.lannenor.yinxiaotun2.ibean.Iget_song_conf_by_id;
import com.lannenor.yinxiaotun2.ibean.Iget_song_list;
import com.lannenor.yinxiaotun2.ibean.Iget_today_lesson_task_type;
import com.lannenor.yinxiaotun2.ibean.Iget_week_report;
import com.lannenor.yinxiaotun2.ibean.Ilike_share;
import com.lannenor.yinxiaotun2.ibean.Ishare_act;
import com.lannenor.yinxiaotun2.ibean.Ishare_song;
import com.lannenor.yinxiaotun2.ibean.Ishell_rank_list;
import com.lannenor.yinxiaotun2.ibean.Isong_play_times;
import com.lannenor.yinxiaotun2.ibean.Iupload_progress;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.presenter.iview.IIget_all_message_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iaccount_logout_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iadd_lesson_share_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Ibind_wechat_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Idel_account_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Ifinish_day_task_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Ifinish_routine_day_task_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_act_conf_by_id_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_app_sts_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_buy_list_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_daily_report_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_last_notice_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_lesson_detail_by_type_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_lesson_news_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_routine_day_task_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_song_conf_by_id_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_song_list_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_today_lesson_task_type_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_week_report_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Ilike_share_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Ishare_act_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Ishare_song_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Ishell_rank_list_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Isong_play_times_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iupload_progress_IView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.SpUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Typed on CommonIView through BaseActivityPresenter, yet no method below calls that view. Each
 * result goes to the callback argument of its own method, or else to stored state, an EventBus
 * event or a toast.
 */
public class CommonPresenter extends BaseActivityPresenter<CommonIView> {

    /**
     * Both activity and provider are read by every request chain below. EntryResultObserver is
     * built with the activity, and each chain calls provider.bindToLifecycle(). So this presenter
     * must be built with a live activity and its LifecycleProvider before any request method runs.
     */
    public CommonPresenter(Activity activity, CommonIView iView, LifecycleProvider<ActivityEvent> provider) {
        super(activity, iView, provider);
    }


    //获取账号信息
    public void account_info() {
        // This is the chain shape used throughout. throttleFirst passes the first response and
        // drops any further one that arrives within the next two seconds. subscribeOn(io) keeps
        // the network call off the UI thread, and observeOn(mainThread) lets the callbacks touch
        // views. bindToLifecycle disposes the subscription at the matching ActivityEvent, so no
        // callback reaches a finished activity. Each call builds a fresh chain, so the throttle
        // never merges two separate calls to the same method.
        ApiClient.getApiRetrofitInstance().account_info("Bearer " + User.token)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<EntryResult<Iaccount_info>>bindToLifecycle()).subscribe(new EntryResultObserver<Iaccount_info>(activity) {

            // Only onSuccess is overridden here. Anything else the response produces is left to
            // EntryResultObserver's own handling, and no screen is told about a failure.
            @Override
            public void onSuccess(Iaccount_info mIaccount_info) {
                CMd.Syo("账号-账号信息=onNext=" + mIaccount_info.toString());
                // The account info is saved through SpUtils first, then copied into
                // User.mIaccount_info, and only then is the refresh event posted. That order means
                // subscribers to "eventbus_main_refresh_userinfo" read the new info from User when
                // they react.
                SpUtils.setZhanghu_data(mIaccount_info);
                CMd.Syo("消息图标=MainActivity=接口获取信息");
                //更新当前登录人信息
                User.mIaccount_info = mIaccount_info;
                //刷新用户信息
                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_main_refresh_userinfo"));
            }

        });
    }


    //获取课程消息
    public void get_lesson_news(String window, String lesson_type, Iget_lesson_news_IView get_lesson_news_iView) {
        // No token is attached to this request; only window and lesson_type are sent, so it does
        // not depend on User.token being set. The parsed result goes unchanged to
        // Iget_lesson_news_Success.
        ApiClient.getApiRetrofitInstance().get_lesson_news(window, lesson_type)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<EntryResult<Iget_lesson_news>>bindToLifecycle()).subscribe(new EntryResultObserver<Iget_lesson_news>(activity) {

            @Override
            public void onSuccess(Iget_lesson_news iget_lesson_news) {
                get_lesson_news_iView.Iget_lesson_news_Success(iget_lesson_news);
            }

        });
    }

    //表演-根据 id 获取小剧场
    public void get_act_conf_by_id(String id, Iget_act_conf_by_id_IView get_act_conf_by_id_iView) {
        // id is forwarded as given. Unlike get_today_lesson_task_type, this method has no empty or
        // sentinel check, so every call reaches the endpoint.
        ApiClient.getApiRetrofitInstance().get_act_conf_by_id("Bearer " + User.token, id)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<EntryResult<Iget_act_conf_by_id>>bindToLifecycle()).subscribe(new EntryResultObserver<Iget_act_conf_by_id>(activity) {

            @Override
            public void onSuccess(Iget_act_conf_by_id iget_act_conf_by_id) {
                CMd.Syo("表演-根据 id 获取小剧场=onNext");
                get_act_conf_by_id_iView.get_act_conf_by_id_Success(iget_act_conf_by_id);
            }

        });

    }

    //新课程-完成当天任务
    public void finish_day_task(String lesson_type, String lesson_id, String task_id, Ifinish_day_task_IView finish_day_task_iView) {
        // The arguments follow the token in the order lesson_type, lesson_id, task_id. They are
        // all Strings, so swapping two of them still compiles but sends the wrong fields.
        ApiClient.getApiRetrofitInstance().finish_day_task("Bearer " + User.token, lesson_type, lesson_id, task_id)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<EntryResult<Ifinish_day_task>>bindToLifecycle()).subscribe(new EntryResultObserver<Ifinish_day_task>(activity) {

            @Override
            public void onSuccess(Ifinish_day_task ifinish_day_task) {
                CMd.Syo("新课程-完成当天任务=onNext");
                finish_day_task_iView.finish_day_task_Success(ifinish_day_task);
            }

        });

    }

    //上传-获取路径
    public void get_app_sts(String type, Iget_app_sts_IView get_app_sts_iView) {
        // The server's answer for the given type is handed unchanged to get_app_sts_Success. This
        // method does no other processing of it.
        ApiClient.getApiRetrofitInstance().get_app_sts("Bearer " + User.token, type)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<EntryResult<Iget_app_sts>>bindToLifecycle()).subscribe(new EntryResultObserver<Iget_app_sts>(activity) {

            @Override
            public void onSuccess(Iget_app_sts iget_app_sts) {
                CMd.Syo("上传-获取路径=onNext");
                get_app_sts_iView.get_app_sts_Success(iget_app_sts);
            }

        });
    }

    //新课程-上传课程进度
    public void upload_progress(String task_id, String type, Map<String, String> mCommonResult, Iupload_progress_IView upload_progress_iView) {
        // task_id and type go after the token, and the caller's mCommonResult map is forwarded as
        // the extra fields. The keys it must hold are decided by the caller and the endpoint, not
        // here.
        ApiClient.getApiRetrofitInstance().upload_progress("Bearer " + User.token, task_id, type, mCommonResult)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<EntryResult<Iupload_progress>>bindToLifecycle()).subscribe(new EntryResultObserver<Iupload_progress>(activity) {

            @Override
            public void onSuccess(Iupload_progress iupload_progress) {
                CMd.Syo("新课程-上传课程进度=onNext");
                upload_progress_iView.upload_progress_Success(iupload_progress);
            }

        });
    }

    //获取购买列表
    public void get_buy_list(String id, String identity, String lesson_type, Map<String, String> idevice_json, Iget_buy_list_IView get_buy_list_iView) {
        // No token is sent. id, identity, lesson_type and the idevice_json map go to the endpoint
        // in that order, so this request works without User.token.
        ApiClient.getApiRetrofitInstance().get_buy_list(id, identity, lesson_type, idevice_json)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<EntryResult<Iget_buy_list>>bindToLifecycle()).subscribe(new EntryResultObserver<Iget_buy_list>(activity) {

            @Override
            public void onSuccess(Iget_buy_list iget_buy_list) {
                CMd.Syo("k歌-点赞分享=onNext");
                get_buy_list_iView.get_buy_list_Success(iget_buy_list);
            }

        });
    }


    //新课程-根据每日课程类型获取课程详情
    public void get_lesson_detail_by_type(String type, Iget_lesson_detail_by_type_IView get_lesson_detail_by_type_iView) {
        // type selects which day's lesson detail the server returns. The result is passed whole to
        // get_lesson_detail_by_type_Success.
        ApiClient.getApiRetrofitInstance().get_lesson_detail_by_type("Bearer " + User.token, type)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<EntryResult<Iget_lesson_detail_by_type>>bindToLifecycle()).subscribe(new EntryResultObserver<Iget_lesson_detail_by_type>(activity) {

            @Override
            public void onSuccess(Iget_lesson_detail_by_type iget_lesson_detail_by_type) {
                CMd.Syo("新课程-根据每日课程类型获取课程详情=onNext=CommonPresenter");
                get_lesson_detail_by_type_iView.get_lesson_detail_by_type_Success(iget_lesson_detail_by_type);
            }

        });
    }

    //贝壳-排行榜
    public void shell_rank_list(Ishell_rank_list_IView shell_rank_list_iView) {
        // Only the token is sent. The rank list is logged through toString before it is handed to
        // the view.
        ApiClient.getApiRetrofitInstance().shell_rank_list("Bearer " + User.token)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<EntryResult<Ishell_rank_list>>bindToLifecycle()).subscribe(new EntryResultObserver<Ishell_rank_list>(activity) {

            @Override
            public void onSuccess(Ishell_rank_list ishell_rank_list) {
                CMd.Syo("账号-账号信息=onNext=" + ishell_rank_list.toString());
                shell_rank_list_iView.Ishell_rank_list_Success(ishell_rank_list);
            }

        });
    }

    //获取全部消息
    public void get_all_message(String label, String type, IIget_all_message_IView iget_all_message_iView) {
        // label and type follow the token in that order. The whole Iget_all_message object, not a
        // list from it, is passed to IIget_all_message_Success.
        ApiClient.getApiRetrofitInstance().get_all_message("Bearer " + User.token, label, type)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<EntryResult<Iget_all_message>>bindToLifecycle()).subscribe(new EntryResultObserver<Iget_all_message>(activity) {

            @Override
            public void onSuccess(Iget_all_message iget_all_message) {
                CMd.Syo("账号-账号信息=onNext=" + iget_all_message.toString());
                iget_all_message_iView.IIget_all_message_Success(iget_all_message);
            }

        });
    }


    //k歌-点赞分享
    public void like_share(Map<String, String> params, Ilike_share_IView like_share_iView) {
        // params carries the fields of the like or share request and is forwarded unchanged after
        // the token. The caller decides which keys go in it.
        ApiClient.getApiRetrofitInstance().like_share("Bearer " + User.token, params)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<EntryResult<Ilike_share>>bindToLifecycle()).subscribe(new EntryResultObserver<Ilike_share>(activity) {

            @Override
            public void onSuccess(Ilike_share ilike_share) {
                CMd.Syo("k歌-点赞分享=onNext");
                like_share_iView.like_share_Success(ilike_share);
            }

        });
    }


    //K歌-根据 id 获取歌曲配置
    public void get_song_conf_by_id(String id, Iget_song_conf_by_id_IView get_song_conf_by_id_iView) {
        // Same shape as get_act_conf_by_id, for a song configuration instead. The id is sent as
        // given, without any sentinel check.
        ApiClient.getApiRetrofitInstance().get_song_conf_by_id("Bearer " + User.token, id)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<EntryResult<Iget_song_conf_by_id>>bindToLifecycle()).subscribe(new EntryResultObserver<Iget_song_conf_by_id>(activity) {

            @Override
            public void onSuccess(Iget_song_conf_by_id iget_song_conf_by_id) {
                CMd.Syo("表演-根据 id 获取小剧场=onNext");
                get_song_conf_by_id_iView.get_song_conf_by_id_Success(iget_song_conf_by_id);
            }

        });
    }

    //K歌-分享 k 歌
    public void share_song(String record_id, String song_id, String name, String operate, String content, Ishare_song_IView share_song_iView) {
        // Six values reach the endpoint in this order: token, record_id, song_id, name, operate,
        // content. All five caller values are Strings, so keep that order when editing or wrong
        // fields are sent without any compile error.
        ApiClient.getApiRetrofitInstance().share_song("Bearer " + User.token, record_id, song_id, name, operate, content)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<EntryResult<Ishare_song>>bindToLifecycle()).subscribe(new EntryResultObserver<Ishare_song>(activity) {
            @Override
            public void onSuccess(Ishare_song ishare_song) {
                CMd.Syo("k歌-分享 k 歌(发布K歌作品)=onNext");
                share_song_iView.share_song_Success(ishare_song);
            }
        });
    }


    //表演-分享小剧场
    public void share_act(String record_id, String act_id, String name, String operate, String content, Ishare_act_IView share_act_iView) {
        // Mirrors share_song, with act_id in place of song_id. The argument order matters in the
        // same way, because every value is a String.
        ApiClient.getApiRetrofitInstance().share_act("Bearer " + User.token, record_id, act_id, name, operate, content)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<EntryResult<Ishare_act>>bindToLifecycle()).subscribe(new EntryResultObserver<Ishare_act>(activity) {
            @Override
            public void onSuccess(Ishare_act ishare_act) {
                CMd.Syo("k歌-分享 k 歌(发布K歌作品)=onNext");
                share_act_iView.share_act_Success(ishare_act);
            }
        });
    }


    //新课程-获取当天日报
    public void get_daily_report(String id, Iget_daily_report_IView get_daily_report_iView) {
        // One of the two report calls here. Of the two, only this one gives its view an error
        // callback as well as a success callback.
        ApiClient.getApiRetrofitInstance().get_daily_report("Bearer " + User.token, id)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<EntryResult<Iget_daily_report>>bindToLifecycle()).subscribe(new EntryResultObserver<Iget_daily_report>(activity) {

            @Override
            public void onSuccess(Iget_daily_report iget_daily_report) {
                CMd.Syo("新课程-获取当天日报=onNext");
                get_daily_report_iView.Iget_daily_report_Success(iget_daily_report);
            }

            @Override
            public void onError(Throwable e) {
                CMd.Syo("新课程-获取当天日报=onError");
                get_daily_report_iView.Iget_daily_report_Error();
                super.onError(e);
            }
        });
    }


    //新课程-根据当天 id 获取课程类型
    public void get_today_lesson_task_type(String id, Iget_today_lesson_task_type_IView today_lesson_task_type_iView) {
        // The request is sent only when CMd.isNull(id) is false and id is neither "-1" nor "0".
        // For example, id "0" skips the call entirely, and the view never gets any callback, so
        // the caller must not wait for one.
        if (!CMd.isNull(id) && !id.equals("-1") && !id.equals("0")) {
            ApiClient.getApiRetrofitInstance().get_today_lesson_task_type("Bearer " + User.token, id)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(provider.<EntryResult<Iget_today_lesson_task_type>>bindToLifecycle()).subscribe(new EntryResultObserver<Iget_today_lesson_task_type>(activity) {

                @Override
                public void onSuccess(Iget_today_lesson_task_type iget_today_lesson_task_type) {
                    CMd.Syo("新课程-根据当天 id 获取课程类型=onNext=CommonPresenter");
                    today_lesson_task_type_iView.get_today_lesson_task_type_Success(iget_today_lesson_task_type);
                }

            });
        }
    }


    //提交当前设备信息
    public void registry_device(String idevice_type, String idevice_id, String idevice_token) {
        // No token is sent, and a plain Observer is used instead of EntryResultObserver. So the
        // outcome is judged only by comparing the code string here, and no screen is told the
        // result.
        ApiClient.getApiRetrofitInstance().registry_device(idevice_type, idevice_id, idevice_token)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<EntryResult>bindToLifecycle()).subscribe(new Observer<EntryResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EntryResult entryResult) {
                //提示
                if (!entryResult.getCode().equals("200")) {
                    ToastUtils.show(entryResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

        });
    }

    //消息-最新公告
    public void get_last_notice(Iget_last_notice_IView iget_last_notice_iView) {
        // Only the token is sent. The latest notice goes unchanged to get_last_notice_Success.
        ApiClient.getApiRetrofitInstance().get_last_notice("Bearer " + User.token)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<EntryResult<Iget_last_notice>>bindToLifecycle()).subscribe(new EntryResultObserver<Iget_last_notice>(activity) {

            @Override
            public void onSuccess(Iget_last_notice iget_last_notice) {
                CMd.Syo("消息-最新公告=onNext");
                iget_last_notice_iView.get_last_notice_Success(iget_last_notice);
            }

        });
    }


    //已读某条消息
    public void read_message(String label, String id) {
        // Marks one message as read and returns nothing to the caller. Any local unread state has
        // to be changed by the caller itself, because success here produces no callback, and only
        // a non-"200" code shows a toast.
        ApiClient.getApiRetrofitInstance().read_message("Bearer " + User.token, label, id)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle()).subscribe(new Observer<EntryResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EntryResult entryResult) {
                //提示
                if (!entryResult.getCode().equals("200")) {
                    ToastUtils.show(entryResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

        });
    }


    //获取最新版本通知
    public void get_last_update_notice(Iget_last_notice_IView iget_last_notice_iView) {
        // Sent without a token or any argument. The result is an Iget_last_update_notice but is
        // delivered through Iget_last_notice_IView via get_last_update_notice_Success, so one view
        // interface serves both the notice and the update notice.
        ApiClient.getApiRetrofitInstance().get_last_update_notice()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<EntryResult<Iget_last_update_notice>>bindToLifecycle()).subscribe(new EntryResultObserver<Iget_last_update_notice>(activity) {

            @Override
            public void onSuccess(Iget_last_update_notice iget_last_update_notice) {
                CMd.Syo("消息-最新公告=onNext");
                iget_last_notice_iView.get_last_update_notice_Success(iget_last_update_notice);
            }

        });
    }


    //退出登录
    public void account_logout(Iaccount_logout_IView iaccount_logout_iView) {
        // This method only reports the server's answer. Local sign-out work such as clearing
        // stored state is not done here and is left to account_logout_Success.
        ApiClient.getApiRetrofitInstance().account_logout("Bearer " + User.token)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<EntryResult>bindToLifecycle()).subscribe(new Observer<EntryResult>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EntryResult entryResult) {
                // Success means exactly the code string "200". Any other code shows the server's
                // msg as a toast, and the view is not called.
                if (entryResult.getCode().equals("200")) {
                    iaccount_logout_iView.account_logout_Success();
                } else {
                    ToastUtils.show(entryResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                CMd.Syo("退出登录=onError=" + e);
                // The exception message is shown when it is present, with toString as the
                // fallback. For example, an exception with a null message still produces a toast
                // naming its class, rather than an empty one.
                ToastUtils.show(e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //注销账号
    public void del_account(Idel_account_IView idel_account_iView) {
        CMd.Syo("注销账号");
        // The outcome handling matches account_logout. del_account_Success runs only for code
        // "200", other codes toast msg, and errors toast the message or toString.
        ApiClient.getApiRetrofitInstance().del_account("Bearer " + User.token)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<EntryResult>bindToLifecycle()).subscribe(new Observer<EntryResult>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EntryResult entryResult) {
                CMd.Syo("账号-发送邮件验证码=onNext=" + entryResult.toString());
                //账号注销成功
                if (entryResult.getCode().equals("200")) {
                    idel_account_iView.del_account_Success();
                } else {
                    ToastUtils.show(entryResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                CMd.Syo("注销账号=onError=" + e);
                ToastUtils.show(e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    //绑定微信
    public void bind_wechat(String uid, Ibind_wechat_IView bind_wechat_iView) {
        // uid is sent with the token, and only code "200" triggers bind_wechat_Success. Unlike
        // account_logout, onError below is empty, so a failed request gives the user no feedback.
        ApiClient.getApiRetrofitInstance().bind_wechat("Bearer " + User.token, uid)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<EntryResult>bindToLifecycle()).subscribe(new Observer<EntryResult>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EntryResult entryResult) {
                if (entryResult.getCode().equals("200")) {
                    bind_wechat_iView.bind_wechat_Success();
                } else {
                    ToastUtils.show(entryResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        });
    }


    //解绑微信
    public void unbind_wechat(Ibind_wechat_IView bind_wechat_iView) {
        // Reuses Ibind_wechat_IView but calls its unbind_wechat_Success, so one view handles both
        // binding and unbinding. Errors are dropped the same way as in bind_wechat.
        ApiClient.getApiRetrofitInstance().unbind_wechat("Bearer " + User.token)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<EntryResult>bindToLifecycle()).subscribe(new Observer<EntryResult>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EntryResult entryResult) {
                if (entryResult.getCode().equals("200")) {
                    bind_wechat_iView.unbind_wechat_Success();
                } else {
                    ToastUtils.show(entryResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        });
    }

    //新课程-添加课程分享
    public void add_lesson_share(String id, String type, Iadd_lesson_share_IView add_lesson_share_iView) {
        // id and type follow the token in that order. The server's result is passed whole to
        // add_lesson_share_Success.
        ApiClient.getApiRetrofitInstance().add_lesson_share("Bearer " + User.token, id, type)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<EntryResult<Iadd_lesson_share>>bindToLifecycle()).subscribe(new EntryResultObserver<Iadd_lesson_share>(activity) {

            @Override
            public void onSuccess(Iadd_lesson_share iadd_lesson_share) {
                CMd.Syo("新课程-根据当天 id 获取课程类型=onNext=CommonPresenter");
                add_lesson_share_iView.add_lesson_share_Success(iadd_lesson_share);
            }

        });
    }


    //新课程-获取每周学习报告
    public void get_week_report(String id, Iget_week_report_IView iget_week_report_iView) {
        ApiClient.getApiRetrofitInstance().get_week_report("Bearer " + User.token, id)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.<EntryResult<Iget_week_report>>bindToLifecycle()).subscribe(new EntryResultObserver<Iget_week_report>(activity) {
            @Override
            public void onSuccess(Iget_week_report iget_week_report) {
                CMd.Syo("新课程-获取每周学习报告=onNext");
                iget_week_report_iView.Iget_week_report_Success(iget_week_report);
            }

            @Override
            public void onError(Throwable e) {
                CMd.Syo("新课程-获取当天日报=onError");
                super.onError(e);
            }
        });
    }


    //K歌-k 歌播放统计
    public void song_play_times(String record_id, String song_id, Isong_play_times_IView song_play_times_iView) {
        // The login flag chooses the overload. A value of 1 sends the token with record_id and
        // song_id. Any other value, for example 0, takes the else branch and calls the overload
        // without a token. Both branches end in the same view callback.
        CMd.Syo("当前登录了没有=" + SpUtils.getIslogin());
        //已登录为1
        if (SpUtils.getIslogin() == 1) {
            ApiClient.getApiRetrofitInstance().song_play_times("Bearer " + User.token, record_id, song_id)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(provider.<EntryResult<Isong_play_times>>bindToLifecycle()).subscribe(new EntryResultObserver<Isong_play_times>(activity) {

                @Override
                public void onSuccess(Isong_play_times song_play_times) {
                    CMd.Syo("k歌-列表=onNext");
                    song_play_times_iView.Isong_play_times_Success(song_play_times);
                }

            });
        } else {
            // The tokenless overload receives the same record_id and song_id, so a play can be
            // counted while signed out.
            ApiClient.getApiRetrofitInstance().song_play_times(record_id, song_id)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(provider.<EntryResult<Isong_play_times>>bindToLifecycle()).subscribe(new EntryResultObserver<Isong_play_times>(activity) {

                @Override
                public void onSuccess(Isong_play_times song_play_times) {
                    CMd.Syo("k歌-列表=onNext");
                    song_play_times_iView.Isong_play_times_Success(song_play_times);
                }

            });
        }
    }


    //k歌-获取列表
    public void get_song_list(String scenes_id, String type, Map<String, String> params, Iget_song_list_IView get_song_list_iView) {
        // Uses the same login-flag split as song_play_times. With the flag at 1 the token is added
        // before scenes_id, type and params; otherwise the request goes out without it.
        CMd.Syo("当前登录了没有=" + SpUtils.getIslogin());
        //已登录为1
        if (SpUtils.getIslogin() == 1) {
            ApiClient.getApiRetrofitInstance().get_song_list("Bearer " + User.token, scenes_id, type, params)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(provider.<EntryResult<Iget_song_list>>bindToLifecycle()).subscribe(new EntryResultObserver<Iget_song_list>(activity) {

                @Override
                public void onSuccess(Iget_song_list iget_song_list) {
                    CMd.Syo("k歌-列表=onNext");
                    // Only getRows() is handed to the view. Any other fields of Iget_song_list are
                    // dropped at this point.
                    get_song_list_iView.get_song_list_Success(iget_song_list.getRows());
                }

            });

        } else {
            ApiClient.getApiRetrofitInstance().get_song_list(scenes_id, type, params)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(provider.<EntryResult<Iget_song_list>>bindToLifecycle()).subscribe(new EntryResultObserver<Iget_song_list>(activity) {

                @Override
                public void onSuccess(Iget_song_list iget_song_list) {
                    CMd.Syo("k歌-列表=onNext");
                    // The tokenless branch passes the rows in the same way, so the view cannot
                    // tell which request produced them.
                    get_song_list_iView.get_song_list_Success(iget_song_list.getRows());
                }

            });
        }

    }


    //获取日常任务
    public void get_routine_day_task(String id, Iget_routine_day_task_IView get_routine_day_task_iView) {
        // Uses the same guard as get_today_lesson_task_type. A missing id, "-1" or "0" means no
        // request is made and no callback is ever delivered.
        if (!CMd.isNull(id) && !id.equals("-1") && !id.equals("0")) {
            ApiClient.getApiRetrofitInstance().get_routine_day_task("Bearer " + User.token, id)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(provider.<EntryResult<Iget_routine_day_task>>bindToLifecycle()).subscribe(new EntryResultObserver<Iget_routine_day_task>(activity) {

                @Override
                public void onSuccess(Iget_routine_day_task iget_routine_day_task) {
                    CMd.Syo("新课程-根据当天 id 获取课程类型=onNext=CommonPresenter");
                    get_routine_day_task_iView.get_routine_day_task_Success(iget_routine_day_task);
                }

            });
        }
    }


    //完成日常任务
    public void finish_routine_day_task(String identity, Ifinish_routine_day_task_IView finish_routine_day_task_iView) {
        // Here the guard is applied to identity instead of an id. For example, identity "-1"
        // silently skips completing the routine task, and finish_routine_day_task_Success never
        // runs.
        if (!CMd.isNull(identity) && !identity.equals("-1") && !identity.equals("0")) {
            ApiClient.getApiRetrofitInstance().finish_routine_day_task("Bearer " + User.token, identity)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(provider.<EntryResult<Ifinish_routine_day_task>>bindToLifecycle()).subscribe(new EntryResultObserver<Ifinish_routine_day_task>(activity) {

                @Override
                public void onSuccess(Ifinish_routine_day_task ifinish_routine_day_task) {
                    CMd.Syo("新课程-根据当天 id 获取课程类型=onNext=CommonPresenter");
                    finish_routine_day_task_iView.finish_routine_day_task_Success(ifinish_routine_day_task);
                }

            });
        }
    }


}
