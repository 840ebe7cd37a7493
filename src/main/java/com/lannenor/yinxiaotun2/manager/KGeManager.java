/*
 * Static helpers for a karaoke screen. They switch icons and text colours on its buttons, set up a
 * video player to replay the last composed mp4, and parse lyric text into timed
 * UIKeCheng_Zimu_Model rows on a thread pool. They also select the row that matches a countdown
 * value, start the countdown view and its sound, and turn a saved-video model into EventBus
 * messages. State is shared through static fields on other managers and on User:
 * click_showVideo_share writes VideoHandlerManager.last_compose_mp4_url, and setKGeVideo reads it
 * later.
 */
package com.lannenor.yinxiaotun2.manager;

import com.lannenor.yinxiaotun2.config.Constant;
import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Iget_act_conf_by_id;
import com.lannenor.yinxiaotun2.ibean.Iget_song_conf_by_id;
import com.lannenor.yinxiaotun2.kecheng.model.UIKeCheng_Zimu_Model;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.NetworkTextUtils;
import com.lannenor.yinxiaotun2.utils.TimeUtils;
import com.lannenor.yinxiaotun2.video.VideoHandlerManager;
import com.lannenor.yinxiaotun2.video.model.SPZPVideoModel;
import com.lannenor.yinxiaotun2.video.player.Upload_VideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;

public class KGeManager {

    public static boolean xiangjifangxiang=false;//=true切换为后置摄像头  =false切换为前置摄像头

    public static String jk_filename = "";
    public static String jk_video = "";

    /**
     * Does nothing unless both views are given. When isStart is false it shows the start icon and
     * the label; otherwise it shows the pause icon and hides the label with INVISIBLE, so the
     * layout keeps the label's space.
     */
    public static void setState_Start(boolean isStart , ImageView ivStart , TextView tvStart){
        if(ivStart!=null && tvStart!=null){
            if(isStart==false){
                ivStart.setImageResource(R.mipmap.kge_icon_start);
                tvStart.setVisibility(View.VISIBLE);
            }else{
                ivStart.setImageResource(R.mipmap.kge_icon_zanting);
                tvStart.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * When true, it sets the "yes" icon and the color_9600D5 text colour; otherwise it sets the
     * "no" icon and white. Unlike setState_Start, it has no null check on the views.
     */
    public static void setState_YuanChang(Context context,boolean isYc , ImageView ivYc ,TextView tvYc){
        if(isYc==true){
            ivYc.setImageResource(R.mipmap.kge_icon_yuanchang_yes);
            tvYc.setTextColor(context.getResources().getColor(R.color.color_9600D5));
        }else{
            ivYc.setImageResource(R.mipmap.kge_icon_yuanchang_no);
            tvYc.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    public static void setState_Banzou(Context context,boolean isBz , ImageView ivBz ,TextView tvBz){
        if(isBz==true){
            ivBz.setImageResource(R.mipmap.kge_icon_banzou_yes);
            tvBz.setTextColor(context.getResources().getColor(R.color.color_9600D5));
        }else{
            ivBz.setImageResource(R.mipmap.kge_icon_banzou_no);
            tvBz.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    /**
     * Sets the same icon whatever isChongzuo is, and reads neither context nor tvChongzuo.
     */
    public static void setState_Chongzuo(Context context,boolean isChongzuo , ImageView ivChongzuo ,TextView tvChongzuo){
        ivChongzuo.setImageResource(R.mipmap.xiaojuchang_icon_chongzuo_yes);
    }

    public static void setState_Finish(Context context,boolean isFinish , ImageView ivFinish ,TextView tvFinish){
        if(isFinish==true){
            ivFinish.setImageResource(R.mipmap.kge_icon_finish_yes);
            tvFinish.setTextColor(context.getResources().getColor(R.color.color_9600D5));
        }else{
            ivFinish.setImageResource(R.mipmap.kge_icon_finish_no);
            tvFinish.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    /**
     * Highlights exactly one of the two tabs with the bg_round_white background and its "yes"
     * icon. The other tab gets a transparent background and its "no" icon. A true showLuzhi
     * highlights the camera tab, and false highlights the composition tab.
     */
    public static void setState_RightTop(Context context,boolean showLuzhi ,
                                         ConstraintLayout cl_right_top_composition, ImageView iv_right_top_composition ,
                                         ConstraintLayout cl_right_top_camera,ImageView iv_right_top_camera){
        if(showLuzhi){
            //展示录制功能 . 合成视频按钮失去焦点
            cl_right_top_composition.setBackground(context.getResources().getDrawable(R.color.transparent));
            iv_right_top_composition.setImageResource(R.mipmap.kge_righttop_yinpin_no);
            cl_right_top_camera.setBackground(context.getResources().getDrawable(R.drawable.bg_round_white));
            iv_right_top_camera.setImageResource(R.mipmap.kge_righttop_luzhi_yes);
        }else{
            //展示合成功能 . 录制按钮失去焦点
            cl_right_top_composition.setBackground(context.getResources().getDrawable(R.drawable.bg_round_white));
            iv_right_top_composition.setImageResource(R.mipmap.kge_righttop_yinpin_yes);
            cl_right_top_camera.setBackground(context.getResources().getDrawable(R.color.transparent));
            iv_right_top_camera.setImageResource(R.mipmap.kge_righttop_luzhi_no);
        }
    }

    /**
     * 设置课程播放器视频路径及相关信息
     * @param player
     */
    public static void setKGeVideo(Activity activity, Upload_VideoPlayer player, IVideoSet iVideoSet){
        // VideoHandlerManager.last_compose_mp4_url must already hold the video to play, as
        // click_showVideo_share sets it. The same path feeds both setUp and the cover image.
        File cacheFile = CommonManager.get_File_1(activity);//缓存地址
        CMd.Syo("界面=KGeManager=setKGeVideo="+ VideoHandlerManager.last_compose_mp4_url);

        player.setUp(VideoHandlerManager.last_compose_mp4_url, false, cacheFile, "");
        //增加封面
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        CMd_Res.loadImageView_videobg(imageView, VideoHandlerManager.last_compose_mp4_url);
        player.setThumbImageView(imageView);
        //设置返回按键功能
        if (player.getBackButton() != null) {
            // The back and fullscreen clicks are forwarded to the caller through IVideoSet. Each
            // listener is attached only if the player provides that button.
            player.getBackButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iVideoSet.onBackClick();
                }
            });
        }

        player.setNeedOrientationUtils(true);//旋转控件
        if (player.getFullscreenButton() != null) {
            player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iVideoSet.onFullscreenClick();
                }
            });
        }
    }


    /**
     * 解析歌词
     * @param fixedThreadPool
     * @param lrcEntries
     * @param lyric
     */
    public static void handler_lyric(ExecutorService fixedThreadPool, List<UIKeCheng_Zimu_Model> lrcEntries, String lyric) {
        // If the pool is already shut down, nothing is parsed and no load event is posted.
        // Otherwise the parsing runs on a pool thread and adds rows straight into the caller's
        // lrcEntries.
        if (fixedThreadPool.isShutdown() == false) {
            fixedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        String text = NetworkTextUtils.getText(lyric);
                        List<String> timeList = new ArrayList<String>();
                        List<String> showList = new ArrayList<String>();
                        if (CMd.isNull(text) == false) {

                            CMd.Syo("看下这个对象=lyric="+text);

                            // Splits on "]" and then on "[". Each non-empty piece that contains
                            // ":" counts as a time and every other piece as text. For example,
                            // "[00:12.50]Hello[00:15.00]World" gives times "00:12.50" and
                            // "00:15.00" and texts "Hello" and "World". A line of text that itself
                            // contains ":" lands in timeList.
                            String[] str = text.split("]");
                            if (str != null) {
                                for (int i = 0; i < str.length; i++) {

                                    String item = str[i];

                                    String[] str_2 = item.split("\\[");

                                    if (str_2 != null) {
                                        for (int b = 0; b < str_2.length; b++) {
                                            if (CMd.isNull(str_2[b]) == false) {

                                                if (str_2[b].contains(":")) {
                                                    timeList.add(str_2[b]);
                                                } else {
                                                    showList.add(str_2[b]);
                                                }

                                            }
                                        }
                                    }
                                }
                            }

                            // Times and texts are paired by their index in the two lists. A time
                            // with no text at the same index gets an empty content, and only the
                            // first row starts selected.
                            for (int i = 0;  i < timeList.size(); i++) {
                                UIKeCheng_Zimu_Model entry = new UIKeCheng_Zimu_Model();

                                if(i==0){
                                    entry.setSelect(true);
                                }else{
                                    entry.setSelect(false);
                                }

                                CMd.Syo("歌词滚动内容初始=timeList.get(i)="+timeList.get(i));

                                // Only the part before the first dot is kept, so "00:12.50"
                                // becomes "00:12", which is handed to TimeUtils.timeToMiao. A
                                // value of -1 marks a row with no usable time.
                                String[] timeParts = timeList.get(i).split("\\.");

                                if(timeParts!=null && timeParts.length>0){

                                    CMd.Syo("歌词滚动内容初始=dfer="+timeParts[0]);

                                    int showSeconds = TimeUtils.timeToMiao(timeParts[0]);

                                    CMd.Syo("歌词滚动内容初始=ler="+showSeconds);

                                    entry.setShowTime(showSeconds);
                                }else{
                                    entry.setShowTime(-1);
                                }

                                if (i < showList.size()) {
                                    entry.setContent(showList.get(i));
                                } else {
                                    entry.setContent("");
                                }
                                lrcEntries.add(entry);
                            }

                            // Two blank, unselected rows with time -1 end the list, so it holds
                            // timeList.size() + 2 rows. When the fetched text is empty, no rows
                            // are added at all.
                            UIKeCheng_Zimu_Model entryend = new UIKeCheng_Zimu_Model();
                            entryend.setSelect(false);
                            entryend.setShowTime(-1);
                            entryend.setContent("");
                            lrcEntries.add(entryend);

                            UIKeCheng_Zimu_Model entryend1 = new UIKeCheng_Zimu_Model();
                            entryend1.setSelect(false);
                            entryend1.setShowTime(-1);
                            entryend1.setContent("");
                            lrcEntries.add(entryend1);

                        }

                        // Posted after every row has been added, and also when the text was empty.
                        // If an exception is thrown anywhere above, it is only printed and this
                        // event is not posted.
                        EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_shangke_lyric_load_ok"));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 歌词滚动判断
     */
    public static int is_lyric_roll(List<UIKeCheng_Zimu_Model> lrcEntries, int syo) {
        CMd.Syo("歌词滚动控制=倒计时下标="+syo);
        // Checks every row. Row 0 matches when its time equals syo, and any later row matches when
        // its time minus 1 equals syo, one step early. With times [3, 7, 12], syo 6 selects row 1
        // and returns 1, syo 3 returns 0, and syo 2 returns -1. On a match, all selections are
        // cleared and that row is selected, and the scan continues, so the last matching row wins.
        // With no match, the selections stay unchanged.
        int tagPosition = -1;
        for (int i = 0; i < lrcEntries.size(); i++) {
            CMd.Syo("歌词滚动控制=歌词对应的时间="+lrcEntries.get(i).getShowTime());
            if(i==0){
                //第一个对号错位
                if (lrcEntries.get(i).getShowTime() == syo) {

                    for(int a=0;a<lrcEntries.size();a++){
                        lrcEntries.get(a).setSelect(false);
                    }
                    lrcEntries.get(i).setSelect(true);

                    tagPosition = i;
                }
            }else {
                if (lrcEntries.get(i).getShowTime() - 1 == syo) {

                    for(int a=0;a<lrcEntries.size();a++){
                        lrcEntries.get(a).setSelect(false);
                    }

                    lrcEntries.get(i).setSelect(true);

                    tagPosition = i;
                }
            }
        }
        CMd.Syo("歌词滚动控制=返回值="+tagPosition);
        return tagPosition;
    }

    /**
     * 准备开始倒计时
     */
    public static void start321(Activity activity ,ExecutorService fixedThreadPool ,
                                MediaPlayer go321MediaPlayer , RelativeLayout rl321go){

        //保存开始上课时间
        ShangkeManager.ke_start_time = TimeUtils.getNowDateTime_long();

        // The lesson start time above is saved even when activity is null, but the countdown view
        // and sound need an activity.
        if(activity!=null){
            try{
                //显示倒计时开始字样
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(rl321go!=null){
                            // The countdown view is added on the UI thread and skipped when
                            // rl321go is null.
                            GameCommonManager.add_Timer_View(activity , rl321go , "2");
                        }
                    }
                });

                //播放音效
                if (fixedThreadPool.isShutdown() == false) {
                    // The sound plays on a pool thread and is skipped once the pool is shut down,
                    // while the countdown view is still shown.
                    fixedThreadPool.execute(new Runnable() {
                        @Override
                        public void run() {
                            ShangkeManager.startPlayer_effect(activity , go321MediaPlayer , "music_321go.mp3");
                        }
                    });
                }

            }catch (Exception e){
                // This catches only failures while scheduling the two tasks. Exceptions thrown
                // later inside the runnables do not reach it.
                CMd.Syo("321go音频播放监听="+e.getMessage());
            }
        }

    }

    /**
     * Always leaves exactly one of the two buttons highlighted: original vocals when yc is true,
     * accompaniment otherwise.
     */
    public static void change_btn_YC_BZ(boolean yc , Activity activity , ImageView iv_ycyp , TextView tv_ycyp , ImageView iv_bzyp , TextView tv_bzyp){
        if(yc==true){
            setState_YuanChang(activity , true , iv_ycyp , tv_ycyp);
            setState_Banzou(activity ,false , iv_bzyp , tv_bzyp);
        } else {
            setState_YuanChang(activity , false , iv_ycyp , tv_ycyp);
            setState_Banzou(activity ,true , iv_bzyp , tv_bzyp);
        }
    }

    /**
     * The two act video types show "我要表演", and every other type shows "我要唱歌".
     */
    public static void videoType_to_showName(SPZPVideoModel item , TextView tv_description){
        if(item.getVideoType()==Constant.VIDEO_TYPE_XJC_PY || item.getVideoType()==Constant.VIDEO_TYPE_XJC_BY){
            tv_description.setText("我要表演");
        }else{
            tv_description.setText("我要唱歌");
        }
    }

    /**
     * Act types post eventbus_spzp_video_wyby with the act id as text, and all other types post
     * eventbus_spzp_video_wyyc with the song id.
     */
    public static void click_showVideo_videoType_to_videoId(SPZPVideoModel item){
        if(item.getVideoType()==Constant.VIDEO_TYPE_XJC_PY || item.getVideoType()==Constant.VIDEO_TYPE_XJC_BY){
            //类型是表演
            String videoId = ""+item.getActId();
            EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_spzp_video_wyby" , videoId));
        }else{
            //类型是歌曲
            String videoId = ""+item.getSongId();
            EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_spzp_video_wyyc" , videoId));

        }
    }

    /**
     * The static fields and User config are written before the event is posted, so subscribers can
     * read them. The share type code is 2 for VIDEO_TYPE_XJC_PY, 3 for VIDEO_TYPE_XJC_BY, 1 for
     * VIDEO_TYPE_KGE_SP, and 0 for any other type. Any other type, including an unrecognised one,
     * is also stored as VIDEO_TYPE_KGE_YP.
     */
    public static void click_showVideo_share(SPZPVideoModel item){
        CMd.Syo("点击视频分享时候的视频数据="+item.toString());
        int type = 0;
        if(item.getVideoType()==Constant.VIDEO_TYPE_XJC_PY){
            AudioAndVideoManager.selectType = Constant.VIDEO_TYPE_XJC_PY;
            VideoHandlerManager.last_compose_mp4_url = item.getVideo_url();
            set_Iget_act_conf_by_id(item);
            type = 2;
        }else if(item.getVideoType()==Constant.VIDEO_TYPE_XJC_BY){
            AudioAndVideoManager.selectType = Constant.VIDEO_TYPE_XJC_BY;
            VideoHandlerManager.last_compose_mp4_url = item.getVideo_url();
            set_Iget_act_conf_by_id(item);
            type = 3;
        }else if(item.getVideoType()==Constant.VIDEO_TYPE_KGE_SP){
            //k歌 视频
            AudioAndVideoManager.selectType = Constant.VIDEO_TYPE_KGE_SP;
            VideoHandlerManager.last_compose_mp4_url = item.getVideo_url();
            set_Iget_song_conf_by_id(item);
            //分享视频
            type = 1;
        } else {
            //k歌 音频
            AudioAndVideoManager.selectType = Constant.VIDEO_TYPE_KGE_YP;
            VideoHandlerManager.last_compose_mp4_url = item.getVideo_url();
            set_Iget_song_conf_by_id(item);
            CMd.Syo("k歌=音频=分享原视频数据="+item.toString());
            //分享音频
            type = 0;
        }

        EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_spzp_video_share" , type));
    }

    public static void set_Iget_act_conf_by_id(SPZPVideoModel item){
        // Replaces User.mIget_act_conf_by_id with a new object. Its video comes from video2_url
        // rather than video_url, its content from music_name, and its id from actId.
        Iget_act_conf_by_id iget_act_conf_by_id = new Iget_act_conf_by_id();
        iget_act_conf_by_id.setVideo(item.getVideo2_url());
        iget_act_conf_by_id.setContent(item.getMusic_name());
        iget_act_conf_by_id.setId(item.getActId());
        User.mIget_act_conf_by_id  = iget_act_conf_by_id;
    }

    public static void set_Iget_song_conf_by_id(SPZPVideoModel item){
        // Same as the act version, but it fills a song config with songId and replaces
        // User.mIget_song_conf_by_id.
        Iget_song_conf_by_id iget_song_conf_by_id = new Iget_song_conf_by_id();
        iget_song_conf_by_id.setVideo(item.getVideo2_url());
        iget_song_conf_by_id.setContent(item.getMusic_name());
        iget_song_conf_by_id.setId(item.getSongId());
        User.mIget_song_conf_by_id = iget_song_conf_by_id;
    }

    /**
     * Callbacks that setKGeVideo wires to the player's back and fullscreen buttons.
     */
    public static interface IVideoSet{
        public void onBackClick();

        public void onFullscreenClick();

    }
}
