/*
 * Handles EventBus messages for the playback, share and lesson-answer screens, each as a static
 * method taking the current Activity or Context. The two video handlers ask a presenter for a song
 * or performance config and copy it into a UI_GQLB_Model stored on User. When CacheVideoManager
 * finds the video cached, they open the video screen at once; otherwise they start a download and
 * pass it a finish message, and the download_video_finish handlers open the same screens. The
 * answer handlers lock the answer area, grade the answer string and set
 * ShangkeDetailsManager.sleep_time. The share handler fills the User share fields and opens a
 * share screen chosen by event.values.
 */
package com.lannenor.yinxiaotun2.manager;

import android.app.Activity;
import android.content.Context;

import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Iget_act_conf_by_id;
import com.lannenor.yinxiaotun2.ibean.Iget_song_conf_by_id;
import com.lannenor.yinxiaotun2.kecheng.KGeShareActivity;
import com.lannenor.yinxiaotun2.kecheng.KGeShare_Luxiang_Activity;
import com.lannenor.yinxiaotun2.liangefang.LGF_GQLB_VideoActivity;
import com.lannenor.yinxiaotun2.liangefang.data.SPZP_Data;
import com.lannenor.yinxiaotun2.liangefang.model.UI_GQLB_Model;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.ShangKePresenter;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_act_conf_by_id_IView;
import com.lannenor.yinxiaotun2.presenter.iview.Iget_song_conf_by_id_IView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.NumberUtils;
import com.lannenor.yinxiaotun2.widget.ChildClickRelativeLayout;
import com.lannenor.yinxiaotun2.xiaojuchang.XJC_BYLB_VideoActivity;
import com.lannenor.yinxiaotun2.xiaojuchang.XJC_Luxiang_ShareActivity;
import com.lannenor.yinxiaotun2.xiaojuchang.XJC_ShareActivity;

import org.greenrobot.eventbus.EventBus;

public class EventManager {
    /**
     * Requests the song config for the id in event.getStr(). All further work happens in the
     * callback, so this method returns before the model is built, and a null config leaves
     * everything unchanged.
     */
    public static void handle_eventbus_spzp_video_wyyc(Activity mContext, EventMessage event, CommonPresenter mPresenter,String downfinish_message) {

        Iget_song_conf_by_id_IView mIget_song_conf_by_id_IView=new Iget_song_conf_by_id_IView() {
            @Override
            public void get_song_conf_by_id_Success(Iget_song_conf_by_id mIget_song_conf_by_id) {
                if (mIget_song_conf_by_id!=null){
                    UI_GQLB_Model mUI_GQLB_Model = new UI_GQLB_Model();
                    mUI_GQLB_Model.setId(mIget_song_conf_by_id.getId());
                    mUI_GQLB_Model.setCount(mIget_song_conf_by_id.getCount());
                    mUI_GQLB_Model.setCountStr(NumberUtils.amountConversion(mIget_song_conf_by_id.getCount(),1));
                    mUI_GQLB_Model.setName(mIget_song_conf_by_id.getName());
                    mUI_GQLB_Model.setImageUrl(mIget_song_conf_by_id.getCover());
                    mUI_GQLB_Model.setVideo_time(mIget_song_conf_by_id.getMp3Length());
                    // This is the same length as a plain string, so 95 becomes "95" with no time
                    // formatting.
                    mUI_GQLB_Model.setVideo_timeStr(""+mIget_song_conf_by_id.getMp3Length());
                    mUI_GQLB_Model.setLevelname(mIget_song_conf_by_id.getLevelName());
                    mUI_GQLB_Model.setContent(mIget_song_conf_by_id.getContent());
                    mUI_GQLB_Model.setJianjie(mIget_song_conf_by_id.getSummary());
                    mUI_GQLB_Model.setVideo_urlStr(mIget_song_conf_by_id.getVideo());
                    mUI_GQLB_Model.setFree(mIget_song_conf_by_id.isFree());
                    mUI_GQLB_Model.setLock(mIget_song_conf_by_id.isLock());
                    mUI_GQLB_Model.setBuy(mIget_song_conf_by_id.isBuy());
                    mUI_GQLB_Model.setLike(mIget_song_conf_by_id.isLike());
                    mUI_GQLB_Model.setLikes(mIget_song_conf_by_id.getLikes());
                    mUI_GQLB_Model.setLikesStr(NumberUtils.amountConversion(mIget_song_conf_by_id.getLikes(),1));
                    mUI_GQLB_Model.setShareUrl(mIget_song_conf_by_id.getShareUrl());
                    // The model is stored on User before the cache check, because both the check
                    // and the download read the URL back from User.ui_gqlb_model.
                    User.ui_gqlb_model=mUI_GQLB_Model;
                    SPZP_Data.zuopinType = -1;
                    // is_cacheVideo_Url also stores the parsed file name that add_Video_Data
                    // downloads to, so this check must stay before the download call.
                    if (CacheVideoManager.is_cacheVideo_Url(User.ui_gqlb_model.getVideo_urlStr())) {
                        CMd.Syo("缓存内容=当前存在");
                        // Cached: opens the player and closes the current screen.
                        LGF_GQLB_VideoActivity.Launch(mContext);
                        if(mContext!=null)mContext.finish();
                    } else {
                        // Not cached: downfinish_message is handed to the download call, and
                        // handle_eventbus_download_video_finish_wyyc opens the same screen the
                        // cached branch opens.
                        CacheVideoManager.add_Video_Data(mContext, User.ui_gqlb_model.getVideo_urlStr(),downfinish_message);
                    }
                }
            }
        };
        mPresenter.get_song_conf_by_id(event.getStr(),mIget_song_conf_by_id_IView);
    }

    /**
     * Performance counterpart of the song handler. It follows the same flow but uses the act
     * config, User.ui_bylb_model, type -2 and XJC_BYLB_VideoActivity.
     */
    public static void handle_eventbus_spzp_video_wyby(Activity mContext, EventMessage event, CommonPresenter mPresenter,String downfinish_message) {
        Iget_act_conf_by_id_IView mIget_act_conf_by_id_IView=new Iget_act_conf_by_id_IView() {
            @Override
            public void get_act_conf_by_id_Success(Iget_act_conf_by_id mIget_act_conf_by_id) {
                CMd.Syo("跟踪我要表演数据1=总数据="+mIget_act_conf_by_id);
                if (mIget_act_conf_by_id!=null){
                    UI_GQLB_Model mUI_GQLB_Model = new UI_GQLB_Model();
                    mUI_GQLB_Model.setId(mIget_act_conf_by_id.getId());
                    mUI_GQLB_Model.setCount(mIget_act_conf_by_id.getCount());
                    mUI_GQLB_Model.setCountStr(NumberUtils.amountConversion(mIget_act_conf_by_id.getCount(),1));
                    mUI_GQLB_Model.setName(mIget_act_conf_by_id.getName());
                    mUI_GQLB_Model.setImageUrl(mIget_act_conf_by_id.getCover());
                    mUI_GQLB_Model.setVideo_time(mIget_act_conf_by_id.getMp3Length());
                    mUI_GQLB_Model.setVideo_timeStr(""+mIget_act_conf_by_id.getMp3Length());
                    mUI_GQLB_Model.setLevelname(mIget_act_conf_by_id.getLevelName());
                    mUI_GQLB_Model.setContent(mIget_act_conf_by_id.getContent());
                    mUI_GQLB_Model.setJianjie(mIget_act_conf_by_id.getSummary());
                    mUI_GQLB_Model.setVideo_urlStr(mIget_act_conf_by_id.getVideo());
                    mUI_GQLB_Model.setFree(mIget_act_conf_by_id.isFree());
                    mUI_GQLB_Model.setLock(mIget_act_conf_by_id.isLock());
                    CMd.Syo("跟踪我要表演数据1=123=");
                    mUI_GQLB_Model.setBuy(mIget_act_conf_by_id.isBuy());
                    mUI_GQLB_Model.setLike(mIget_act_conf_by_id.isLike());
                    mUI_GQLB_Model.setLikes(mIget_act_conf_by_id.getLikes());
                    mUI_GQLB_Model.setLikesStr(NumberUtils.amountConversion(mIget_act_conf_by_id.getLikes(),1));
                    mUI_GQLB_Model.setShareUrl(mIget_act_conf_by_id.getShareUrl());
                    User.ui_bylb_model=mUI_GQLB_Model;
                    CMd.Syo("跟踪我要表演数据1=User.ui_gqlb_model="+User.ui_bylb_model.toString());
                    SPZP_Data.zuopinType = -2;
                    // Reads back the model just stored, so the name parsed in CacheVideoManager
                    // matches this URL when add_Video_Data runs.
                    if (CacheVideoManager.is_cacheVideo_Url(User.ui_bylb_model.getVideo_urlStr())) {
                        CMd.Syo("跟踪我要表演数据1=缓存内容=当前存在");
                        XJC_BYLB_VideoActivity.Launch(mContext);
                        if(mContext!=null)mContext.finish();
                    } else {
                        CacheVideoManager.add_Video_Data(mContext, User.ui_bylb_model.getVideo_urlStr(),downfinish_message);
                    }
                }
            }
        };
        mPresenter.get_act_conf_by_id(event.getStr(),mIget_act_conf_by_id_IView);
    }

    /**
     * Finish step for the song path: opens the player the cached branch would have opened, then
     * closes the caller.
     */
    public static void handle_eventbus_download_video_finish_wyyc(Activity mContext) {
        LGF_GQLB_VideoActivity.Launch(mContext);
        if (mContext != null) mContext.finish();
    }

    /**
     * Finish step for the performance path, mirroring the cached branch of
     * handle_eventbus_spzp_video_wyby.
     */
    public static void handle_eventbus_download_video_finish_wyby(Activity mContext) {
        XJC_BYLB_VideoActivity.Launch(mContext);
        if (mContext != null) mContext.finish();
    }


    /**
     * Chooses the share screen by event.values. Values 3 and 2 use the performance config with
     * XJC_Luxiang_ShareActivity and XJC_ShareActivity; 1 and any other value use the song config
     * with KGeShare_Luxiang_Activity and KGeShareActivity. The title is always rewritten, but
     * content and type id change only when the matching config on User is non-null, so otherwise
     * values from an earlier share remain.
     */
    public static void handle_eventbus_spzp_video_share(Activity mContext, EventMessage event) {
        if (event.values == 3) {
            User.share_title = User.baby_nickname + " 的表演邀请你来点赞~";
            if (User.mIget_act_conf_by_id!=null){
                User.share_content=User.mIget_act_conf_by_id.getContent();
                User.share_typeid=""+User.mIget_act_conf_by_id.getId();
            }
            XJC_Luxiang_ShareActivity.Launch(mContext);
        } else if (event.values == 2) {
            User.share_title = User.baby_nickname + " 的表演邀请你来点赞~";
            if (User.mIget_act_conf_by_id!=null){
                User.share_content=User.mIget_act_conf_by_id.getContent();
                User.share_typeid=""+User.mIget_act_conf_by_id.getId();
            }
            XJC_ShareActivity.Launch(mContext);
        } else if (event.values == 1) {
            User.share_title = User.baby_nickname + " 的歌唱邀请你来点赞~";
            if (User.mIget_song_conf_by_id!=null){
                User.share_content=User.mIget_song_conf_by_id.getContent();
                User.share_typeid=""+User.mIget_song_conf_by_id.getId();
            }
            KGeShare_Luxiang_Activity.Launch(mContext);
        } else {
            User.share_title = User.baby_nickname + " 的歌唱邀请你来点赞~";
            if (User.mIget_song_conf_by_id!=null){
                User.share_content=User.mIget_song_conf_by_id.getContent();
                User.share_typeid=""+User.mIget_song_conf_by_id.getId();
            }
            KGeShareActivity.Launch(mContext);
        }
        // Runs after every branch, so the caller closes once the share screen has been launched.
        if (mContext != null) mContext.finish();
    }

    /**
     * event.getStr() must be non-null, since equals is called on it. Only "1" counts as correct;
     * any other string, including "0" or empty, is graded wrong.
     */
    public static void handle_eventbus_shangke_209_1_game_kuaiman_select(Context mContext, EventMessage event, final ChildClickRelativeLayout mChildClickRelativeLayout) {
        String answernum = event.getStr();
        // Locks the answer area and broadcasts the no-click message before grading, so taps on the
        // answers stop before the result is shown.
        mChildClickRelativeLayout.setChildClickable(false);
        EventBus.getDefault().post(new EventMessage<String>().setMessage("eventbus_shangke_clkuai_no_click"));
        CMd.Syo("设置混合视频数据=接收了回答完毕=" + answernum);
        if (!answernum.equals("1")) {
            // Wrong answers get a sleep_time of 1000 and right ones get 2000, set after the gold
            // coin effect starts.
            ShangkeDetailsManager.sleep_time = 1000;
            ShangkeManager.answerResults(mContext, 0);
        } else {
            ShangkeManager.answerResults(mContext, 1);
            CMd.Syo("跟踪问题=下金币544");
            ShangkeDetailsManager.show_gold_coin_effect(mContext, mChildClickRelativeLayout);
            ShangkeDetailsManager.sleep_time = 2000;
        }
    }

    /**
     * Grades the same way as the 209 handler. It also advances the lesson index, records the end
     * result on ShangkeDetailsManager.rowsitem and reports the answer through finish_day_task.
     */
    public static void handle_eventbus_shangke_answer_result(Context mContext, EventMessage event, final ChildClickRelativeLayout mChildClickRelativeLayout, ShangKePresenter mPresenter,int position) {
        String answernum = event.getStr();
        mChildClickRelativeLayout.setChildClickable(false);
        EventBus.getDefault().post(new EventMessage<String>().setMessage("eventbus_shangke_clkuai_no_click"));
        // nowIndex is raised before finishAnswer runs, so finishAnswer sees the next index.
        ShangkeDetailsManager.nowIndex++;
        CMd.Syo("当前课程类型内容=执行nowIndex+1=EventManager46");
        ShangkeDetailsManager.finishAnswer();
        CMd.Syo("设置混合视频数据=接收了回答完毕=" + answernum);
        if (!answernum.equals("1")) {
            ShangkeDetailsManager.sleep_time = 1000;
            ShangkeManager.answerResults(mContext, 0);
            // rowsitem must already be set when this handler runs; its end result mirrors the
            // grade.
            ShangkeDetailsManager.rowsitem.setEndResult(false);
        } else {
            ShangkeManager.answerResults(mContext, 1);
            CMd.Syo("跟踪问题=下金币544");
            ShangkeDetailsManager.show_gold_coin_effect(mContext, mChildClickRelativeLayout);
            ShangkeDetailsManager.sleep_time = 2000;
            ShangkeDetailsManager.rowsitem.setEndResult(true);
        }
        // Sends position as a string (4 becomes "4"), together with the raw answer string and the
        // time from get_Danyuan_FinishTime.
        mPresenter.finish_day_task(position + "", answernum, ShangkeDetailsManager.get_Danyuan_FinishTime());
    }
}
