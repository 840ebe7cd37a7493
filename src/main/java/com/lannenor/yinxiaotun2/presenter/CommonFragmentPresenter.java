/*
 * Turns fragment actions into calls on the shared Retrofit API client and hands each decoded
 * result to a view callback passed in with that call. Every method builds the same RxJava chain:
 * the request, a 2-second throttleFirst, network work on the IO scheduler, delivery on the main
 * thread, binding to the fragment lifecycle, and an EntryResultObserver whose onSuccess forwards
 * the result. Several methods read SpUtils.getIslogin() at call time and use it to choose between
 * an overload that carries a bearer string built from the static User.token and one that carries
 * no token. account_info also writes the fetched account into SpUtils and User, so later reads of
 * that shared state see it. pay_by_exchange_code takes no callback and only shows a dialog.
 */
package com.lannenor.yinxiaotun2.presenter;

import android.app.Activity;

import com.lannenor.yinxiaotun2.api.ApiClient;
import com.lannenor.yinxiaotun2.api.observers.EntryResultObserver;
import com.lannenor.yinxiaotun2.base.BaseFragmentPresenter;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Iaccount_info;
import com.lannenor.yinxiaotun2.ibean.Ifinish_day_task;
import com.lannenor.yinxiaotun2.ibean.Iget_all_song_type;
import com.lannenor.yinxiaotun2.ibean.Iget_app_picture;
import com.lannenor.yinxiaotun2.ibean.Iget_app_sts;
import com.lannenor.yinxiaotun2.ibean.Iget_buy_list;
import com.lannenor.yinxiaotun2.ibean.Iget_share_list;
import com.lannenor.yinxiaotun2.ibean.Iget_song_list;
import com.lannenor.yinxiaotun2.ibean.Ilike_share;
import com.lannenor.yinxiaotun2.ibean.Ipay_by_exchange_code;
import com.lannenor.yinxiaotun2.ibean.Ishare_act;
import com.lannenor.yinxiaotun2.ibean.Ishare_song;
import com.lannenor.yinxiaotun2.ibean.Isong_play_times;
import com.lannenor.yinxiaotun2.ibean.Iupload_progress;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.presenter.iview.CommonFragmentIView;
import com.lannenor.yinxiaotun2.presenter.iview.Iaccount_info_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Ifinish_day_task_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_all_song_type_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_app_picture_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_app_sts_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_buy_list_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_share_list_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_song_list_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Ilike_share_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Ishare_act_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Ishare_song_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Isong_play_times_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iupload_progress_IView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.SpUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Keeps no fields of its own. Each request uses the activity and provider members inherited from
 * BaseFragmentPresenter. Results go to the view object passed into each method, never to the
 * CommonFragmentIView given to the constructor.
 */
public class CommonFragmentPresenter extends BaseFragmentPresenter<CommonFragmentIView> {
    /**
     * The provider should be the hosting fragment's lifecycle, because every chain below composes
     * provider.bindToLifecycle() and ends when that lifecycle does.
     */
    public CommonFragmentPresenter(Activity activity, CommonFragmentIView iView, LifecycleProvider<FragmentEvent> provider) {
        super(activity, iView, provider);
    }




    /**
     * Sends only the type, with no token and no login check, and forwards the whole
     * Iget_app_picture to miView.
     */
    public void get_app_picture(final String type, final Iget_app_picture_IView miView) {
        // throttleFirst works per chain: it passes the first emission and drops any others that
        // arrive within 2 seconds on this same chain. subscribeOn runs the request off the main
        // thread, and observeOn brings the result back to it so the callback can touch widgets.
        ApiClient.getApiRetrofitInstance()
                .get_app_picture(type)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Iget_app_picture>(activity) {


                    // Runs on the main thread because of observeOn. It is not reached once
                    // bindToLifecycle has disposed the chain at the fragment event that matches
                    // the one it was subscribed in.
                    @Override
                    public void onSuccess(Iget_app_picture iget_app_picture) {
                        miView.Iget_app_picture_Success(iget_app_picture);
                    }
                });
    }

    //查账
    public void account_info(final Iaccount_info_IView miView) {
        // The token is read from User.token when the call is built, so it must be set before this
        // runs. If it is null, Java string concatenation sends "Bearer null".
        ApiClient.getApiRetrofitInstance()
                .account_info("Bearer " + User.token)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Iaccount_info>(activity) {


                    @Override
                    public void onSuccess(Iaccount_info mIaccount_info) {
                        // Logs the whole account through its toString before anything is stored.
                        CMd.Syo("账号-账号信息=onNext=" + mIaccount_info.toString());
                        // Persists the account through SpUtils first, then sets the static
                        // User.mIaccount_info, and only then notifies the view. View code that
                        // reads either source inside the callback therefore already sees this
                        // result.
                        SpUtils.setZhanghu_data(mIaccount_info);
                        User.mIaccount_info = mIaccount_info;
                        miView.Iaccount_info_Success(mIaccount_info);
                    }
                });
    }


    //查K歌
    public void get_song_list(String orderBy, String orderType, Map<String, String> condition, final Iget_song_list_IView mIView) {
        // Reads the login flag here for the log and again for the branch. Both reads go through
        // SpUtils, so a change between them is unlikely but not ruled out.
        CMd.Syo("当前登录了没有=" + SpUtils.getIslogin());
        // Only a flag value of exactly 1 selects the token overload; 0 or any other value uses the
        // anonymous request with the same sort and filter arguments. Example: getIslogin() returns
        // 1, so the request carries "Bearer " + User.token followed by orderBy, orderType and
        // condition.
        if (SpUtils.getIslogin() == 1) {
            ApiClient.getApiRetrofitInstance()
                    .get_song_list("Bearer " + User.token, orderBy, orderType, condition)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(provider.bindToLifecycle())
                    .subscribe(new EntryResultObserver<Iget_song_list>(activity) {


                        @Override
                        public void onSuccess(Iget_song_list iget_song_list) {
                            CMd.Syo("k歌-列表=onNext");
                            // Only the rows of the response reach the view. Any other fields of
                            // Iget_song_list are dropped here.
                            mIView.get_song_list_Success(iget_song_list.getRows());
                        }
                    });
        } else {
            // Same chain as the token branch, differing only in the overload called, so the two
            // branches must be kept in step when either is edited.
            ApiClient.getApiRetrofitInstance()
                    .get_song_list(orderBy, orderType, condition)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(provider.bindToLifecycle())
                    .subscribe(new EntryResultObserver<Iget_song_list>(activity) {


                        @Override
                        public void onSuccess(Iget_song_list iget_song_list) {
                            CMd.Syo("k歌-列表=onNext");
                            mIView.get_song_list_Success(iget_song_list.getRows());
                        }
                    });
        }
    }


    //点赞分享
    public void like_share(Map<String, String> condition, final Ilike_share_IView mIView) {
        ApiClient.getApiRetrofitInstance()
                .like_share("Bearer " + User.token, condition)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Ilike_share>(activity) {


                    @Override
                    public void onSuccess(Ilike_share ilike_share) {
                        CMd.Syo("k歌-点赞分享=onNext");
                        mIView.like_share_Success(ilike_share);
                    }
                });
    }



    //作品列表
    public void get_share_list(String orderBy, String page, String rows, Map<String, String> condition, final Iget_share_list_IView mIView) {
        // Logs the login flag. The branch below then reads it again, in the same way as
        // get_song_list.
        CMd.Syo("用户是否登录=" + SpUtils.getIslogin());
        // A flag of 1 sends the token with orderBy, page, rows and condition. Any other value
        // sends those same four without it. page and rows stay strings and are passed through
        // unconverted.
        if (SpUtils.getIslogin() == 1) {
            ApiClient.getApiRetrofitInstance()
                    .get_share_list("Bearer " + User.token, orderBy, page, rows, condition)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(provider.bindToLifecycle())
                    .subscribe(new EntryResultObserver<Iget_share_list>(activity) {


                        @Override
                        public void onSuccess(Iget_share_list iget_share_list) {
                            CMd.Syo("k歌-列表=onNext");
                            // Unlike get_song_list, the whole Iget_share_list goes to the view,
                            // not just its rows.
                            mIView.get_share_list_Success(iget_share_list);
                        }
                    });
        } else {
            // Anonymous branch: it differs from the one above only in the missing token argument.
            ApiClient.getApiRetrofitInstance()
                    .get_share_list(orderBy, page, rows, condition)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(provider.bindToLifecycle())
                    .subscribe(new EntryResultObserver<Iget_share_list>(activity) {


                        @Override
                        public void onSuccess(Iget_share_list iget_share_list) {
                            CMd.Syo("k歌-列表=onNext");
                            mIView.get_share_list_Success(iget_share_list);
                        }
                    });
        }
    }


    //搜索K歌
    public void query_song(final String songName, final Iget_song_list_IView mIView) {
        // Searches by name with no token and no login check. It reuses the song-list callback, so
        // search hits arrive through the same get_song_list_Success method as ordinary list pages.
        ApiClient.getApiRetrofitInstance()
                .query_song(songName)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Iget_song_list>(activity) {


                    @Override
                    public void onSuccess(Iget_song_list iget_song_list) {
                        CMd.Syo("k歌-列表=onNext");
                        // As in get_song_list, only getRows() is forwarded.
                        mIView.get_song_list_Success(iget_song_list.getRows());
                    }
                });
    }

    //查广场
    public void get_all_act_song_share(Map<String, String> condition, final Iget_share_list_IView mIView) {
        // Branches on the login flag without logging it. The token overload sends only the
        // condition map beside the token.
        if (SpUtils.getIslogin() == 1) {
            ApiClient.getApiRetrofitInstance()
                    .get_all_act_song_share("Bearer " + User.token, condition)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(provider.bindToLifecycle())
                    .subscribe(new EntryResultObserver<Iget_share_list>(activity) {


                        @Override
                        public void onSuccess(Iget_share_list iget_share_list) {
                            // Delivers through Iget_share_list_IView, the same callback
                            // get_share_list uses, so one view implementation can serve both
                            // requests.
                            mIView.get_share_list_Success(iget_share_list);
                        }
                    });
        } else {
            // Anonymous overload, called when the flag is anything other than 1.
            ApiClient.getApiRetrofitInstance()
                    .get_all_act_song_share(condition)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(provider.bindToLifecycle())
                    .subscribe(new EntryResultObserver<Iget_share_list>(activity) {


                        @Override
                        public void onSuccess(Iget_share_list iget_share_list) {
                            mIView.get_share_list_Success(iget_share_list);
                        }
                    });
        }
    }



    //作品列表
    public void get_playAct_share_list(String orderBy, String page, String rows, Map<String, String> condition, final Iget_share_list_IView mIView) {
        // Same login-flag pattern and argument order as get_share_list, only against the playAct
        // endpoint.
        CMd.Syo("当前登录了没有=" + SpUtils.getIslogin());
        if (SpUtils.getIslogin() == 1) {
            ApiClient.getApiRetrofitInstance()
                    .get_playAct_share_list("Bearer " + User.token, orderBy, page, rows, condition)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(provider.bindToLifecycle())
                    .subscribe(new EntryResultObserver<Iget_share_list>(activity) {


                        @Override
                        public void onSuccess(Iget_share_list iget_share_list) {
                            CMd.Syo("k歌-列表=onNext");
                            // The whole response is forwarded, as in get_share_list.
                            mIView.get_share_list_Success(iget_share_list);
                        }
                    });
        } else {
            ApiClient.getApiRetrofitInstance()
                    .get_playAct_share_list(orderBy, page, rows, condition)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(provider.bindToLifecycle())
                    .subscribe(new EntryResultObserver<Iget_share_list>(activity) {


                        @Override
                        public void onSuccess(Iget_share_list iget_share_list) {
                            CMd.Syo("k歌-列表=onNext");
                            mIView.get_share_list_Success(iget_share_list);
                        }
                    });
        }
    }


    //k歌播放次数
    public void song_play_times(String shareId, String songId, final Isong_play_times_IView mIView) {
        CMd.Syo("当前登录了没有=" + SpUtils.getIslogin());
        // Reports a play of shareId with songId. Users who are not logged in still report it,
        // through the overload that has no token.
        if (SpUtils.getIslogin() == 1) {
            ApiClient.getApiRetrofitInstance()
                    .song_play_times("Bearer " + User.token, shareId, songId)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(provider.bindToLifecycle())
                    .subscribe(new EntryResultObserver<Isong_play_times>(activity) {


                        @Override
                        public void onSuccess(Isong_play_times isong_play_times) {
                            CMd.Syo("k歌-列表=onNext");
                            // The result goes straight to the view; nothing is cached here.
                            mIView.Isong_play_times_Success(isong_play_times);
                        }
                    });
        } else {
            ApiClient.getApiRetrofitInstance()
                    .song_play_times(shareId, songId)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(provider.bindToLifecycle())
                    .subscribe(new EntryResultObserver<Isong_play_times>(activity) {


                        @Override
                        public void onSuccess(Isong_play_times isong_play_times) {
                            CMd.Syo("k歌-列表=onNext");
                            mIView.Isong_play_times_Success(isong_play_times);
                        }
                    });
        }
    }



    //查活动
    public void get_act_list(String page, String rows, final Iget_song_list_IView mIView) {
        CMd.Syo("当前登录了没有=" + SpUtils.getIslogin());
        // Activity pages come back as Iget_song_list and are delivered through
        // get_song_list_Success. A view that handles song lists therefore also receives activity
        // rows when it makes this call.
        if (SpUtils.getIslogin() == 1) {
            ApiClient.getApiRetrofitInstance()
                    .get_act_list("Bearer " + User.token, page, rows)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(provider.bindToLifecycle())
                    .subscribe(new EntryResultObserver<Iget_song_list>(activity) {


                        @Override
                        public void onSuccess(Iget_song_list iget_song_list) {
                            CMd.Syo("k歌-列表=onNext");
                            mIView.get_song_list_Success(iget_song_list.getRows());
                        }
                    });
        } else {
            // Anonymous branch, taking only page and rows.
            ApiClient.getApiRetrofitInstance()
                    .get_act_list(page, rows)
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(provider.bindToLifecycle())
                    .subscribe(new EntryResultObserver<Iget_song_list>(activity) {


                        @Override
                        public void onSuccess(Iget_song_list iget_song_list) {
                            CMd.Syo("k歌-列表=onNext");
                            mIView.get_song_list_Success(iget_song_list.getRows());
                        }
                    });
        }
    }


    //购买列表
    public void get_buy_list(String type, String page, String rows, Map<String, String> condition, final Iget_buy_list_IView mIView) {
        // Sent without a token whatever the login state. type, page, rows and the condition map
        // are passed through unchanged.
        ApiClient.getApiRetrofitInstance()
                .get_buy_list(type, page, rows, condition)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Iget_buy_list>(activity) {


                    @Override
                    public void onSuccess(Iget_buy_list iget_buy_list) {
                        CMd.Syo("k歌-点赞分享=onNext");
                        mIView.get_buy_list_Success(iget_buy_list);
                    }
                });
    }


    /**
     * Requests an STS result for the given file type with the user's token. The response goes to
     * the view unchanged.
     */
    public void get_app_sts(String fileType, final Iget_app_sts_IView mIView) {
        ApiClient.getApiRetrofitInstance()
                .get_app_sts("Bearer " + User.token, fileType)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Iget_app_sts>(activity) {


                    @Override
                    public void onSuccess(Iget_app_sts iget_app_sts) {
                        CMd.Syo("上传-获取路径=onNext");
                        mIView.get_app_sts_Success(iget_app_sts);
                    }
                });
    }


    //更新课程进度
    public void upload_progress(String recordId, String second, Map<String, String> condition, final Iupload_progress_IView mIView) {
        // Always sends the token, with no login check. recordId and second are strings and extra
        // fields travel in condition, so a numeric position must be converted by the caller.
        ApiClient.getApiRetrofitInstance()
                .upload_progress("Bearer " + User.token, recordId, second, condition)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Iupload_progress>(activity) {


                    @Override
                    public void onSuccess(Iupload_progress iupload_progress) {
                        CMd.Syo("新课程-上传课程进度=onNext");
                        // Forwards the raw upload_progress result; no local progress state is
                        // updated here.
                        mIView.upload_progress_Success(iupload_progress);
                    }
                });
    }


    //    【分享 K 歌】发布K歌作品
    public void share_act(String audioId, String title, String pic, String audioUrl, String duration, final Ishare_act_IView mIView) {
        // Publishes a recording through the share_act endpoint with the token and five string
        // fields. share_song takes the same values in the same order and differs only in endpoint,
        // result type and callback.
        ApiClient.getApiRetrofitInstance()
                .share_act("Bearer " + User.token, audioId, title, pic, audioUrl, duration)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Ishare_act>(activity) {


                    @Override
                    public void onSuccess(Ishare_act ishare_act) {
                        CMd.Syo("k歌-分享 k 歌(发布K歌作品)=onNext");
                        mIView.share_act_Success(ishare_act);
                    }
                });
    }


    //    【分享 K 歌】发布K歌作品
    public void share_song(String audioId, String title, String pic, String audioUrl, String duration, final Ishare_song_IView mIView) {
        // Same argument order as share_act, so callers can switch between the two without
        // reordering values.
        ApiClient.getApiRetrofitInstance()
                .share_song("Bearer " + User.token, audioId, title, pic, audioUrl, duration)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Ishare_song>(activity) {


                    @Override
                    public void onSuccess(Ishare_song ishare_song) {
                        CMd.Syo("k歌-分享 k 歌(发布K歌作品)=onNext");
                        mIView.share_song_Success(ishare_song);
                    }
                });
    }


    //新课程-完成当天任务
    public void finish_day_task(String id, String taskCount, String day, final Ifinish_day_task_IView mIView) {
        // Sends id, taskCount and day as strings with the token. Only the callback learns the
        // outcome; no shared state is touched.
        ApiClient.getApiRetrofitInstance()
                .finish_day_task("Bearer " + User.token, id, taskCount, day)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Ifinish_day_task>(activity) {


                    @Override
                    public void onSuccess(Ifinish_day_task ifinish_day_task) {
                        CMd.Syo("新课程-完成当天任务=onNext");
                        mIView.finish_day_task_Success(ifinish_day_task);
                    }
                });
    }


    //k歌获取所有歌类型
    public void get_all_song_type(final Iget_all_song_type_IView mIView) {
        // Fetches all song types with no token and no login check, and forwards the whole result.
        ApiClient.getApiRetrofitInstance()
                .get_all_song_type()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Iget_all_song_type>(activity) {


                    @Override
                    public void onSuccess(Iget_all_song_type iget_all_song_type) {
                        CMd.Syo("k歌-点赞分享=onNext");
                        mIView.get_all_song_type_Success(iget_all_song_type);
                    }
                });
    }


    /**
     * Has no view parameter. Its only visible effect on success is a dialog, so the caller learns
     * nothing else about the outcome.
     */
    public void pay_by_exchange_code(String type) {
        ApiClient.getApiRetrofitInstance()
                .pay_by_exchange_code("Bearer " + User.token, type)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(new EntryResultObserver<Ipay_by_exchange_code>(activity) {


                    @Override
                    public void onSuccess(Ipay_by_exchange_code ipay_by_exchange_code) {
                        // Shows the dialog only when the response exists and CMd.isNull does not
                        // flag its message. Otherwise a successful response produces no visible
                        // effect.
                        if (ipay_by_exchange_code != null && !CMd.isNull(ipay_by_exchange_code.getMsg())) {
                            CommonManager.show_Dialog_TishiType2(activity, ipay_by_exchange_code.getMsg());
                        }
                    }
                });
    }


}
