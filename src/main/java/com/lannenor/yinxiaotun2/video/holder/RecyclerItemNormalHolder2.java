/*
 * Binds one list item that holds two stacked custom GSY players. Player 1 plays video2_url and
 * player 2 plays video_url, and each URL is first swapped for a cached file name when
 * CacheVideoManager reports one. Each player gets its own reused option builder with the same tag,
 * adapter position and header map. Only player 2 carries the custom overlay of author, likes,
 * music and share. The full-screen callbacks of both players call fullscreenState, which toggles
 * only player 2's Cl_zidingyi. A progress drag on player 2 is posted through EventBus, and callers
 * drive playback with setVideoState, setVideoPlayer1Start and setVideoPlayer1Bar.
 */
package com.lannenor.yinxiaotun2.video.holder;

import com.lannenor.yinxiaotun2.config.Constant;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.manager.CacheVideoManager;
import com.lannenor.yinxiaotun2.manager.KGeManager;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.TimeUtils;
import com.lannenor.yinxiaotun2.video.model.SPZPVideoModel;
import com.lannenor.yinxiaotun2.video.player.Multiple_Bottom_VideoPlayer;
import com.lannenor.yinxiaotun2.video.player.Multiple_VideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * onBind resets both players' URLs, listeners and overlay data on every bind, because holders are
 * reused across positions.
 */
public class RecyclerItemNormalHolder2 extends RecyclerItemBaseHolder {

    /**
     * Same play tag value as RecyclerItemNormalHolder, given to both builders here.
     */
    public final static String TAG = "RecyclerView2List";

    /**
     * Upper player, fed from video2_url; it gets no overlay data.
     */
    Multiple_VideoPlayer gsyVideoPlayer1;
    /**
     * Lower player, fed from video_url; it carries the overlay, share and progress hooks.
     */
    Multiple_Bottom_VideoPlayer gsyVideoPlayer2;

    ImageView imageView;

    protected Context context;

    /**
     * One builder per player, created once and overwritten on each bind before build.
     */
    GSYVideoOptionBuilder gsyVideoOptionBuilder1;
    GSYVideoOptionBuilder gsyVideoOptionBuilder2;

    /**
     * Recomputed on every bind: 1 for VIDEO_TYPE_XJC_BY, 0 otherwise.
     */
    private int itemState = 0;

    /**
     * The layout must contain both R.id.video_item_player_1 and R.id.video_item_player_2.
     */
    public RecyclerItemNormalHolder2(Context context, View v) {
        super(v);
        this.context = context;
        gsyVideoPlayer1 = v.findViewById(R.id.video_item_player_1);
        gsyVideoPlayer2 = v.findViewById(R.id.video_item_player_2);

        imageView = new ImageView(context);

        gsyVideoOptionBuilder1 = new GSYVideoOptionBuilder();
        gsyVideoOptionBuilder2 = new GSYVideoOptionBuilder();
    }

    /**
     * Player 1 is fully configured and built before player 2, and the overlay, click and progress
     * listeners are then set on player 2 only.
     */
    public void onBind(final int position, final SPZPVideoModel videoModel) {
        // Note the crossing: player 1 takes the second URL and player 2 takes the main one.
        String playPosition1 = videoModel.getVideo2_url();
        String playPosition2 = videoModel.getVideo_url();



        //有缓存
        if (CacheVideoManager.is_cacheVideo_Url(playPosition1)){
            CMd.Syo("缓存内容=当前存在");
            playPosition1 = CacheVideoManager.getFileName();
        }
        //有缓存
        if (CacheVideoManager.is_cacheVideo_Url(playPosition2)){
            CMd.Syo("缓存内容=当前存在");
            playPosition2 = CacheVideoManager.getFileName();
        }

        CMd.Syo("当前的视频播放地址");
        CMd.Syo("当前的视频播放地址123总数据="+videoModel.toString());


        if (!(videoModel.getVideoType() == Constant.VIDEO_TYPE_XJC_BY)){
            itemState = 0;
        }else {
            itemState = 1;
        }

        // One map instance is shared by both builders through setMapHeadData.
        Map<String,String> map = new HashMap<>();
        map.put("ee","33");

        // Same options as the lower player; landscape lock is off for both.
        gsyVideoOptionBuilder1
                .setIsTouchWiget(false)
                .setUrl(playPosition1)
                .setVideoTitle("")
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(false)
                .setPlayTag(TAG)
                .setMapHeadData(map)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Mute is cleared on prepare only while player 1 is not full screen.
                        if (!gsyVideoPlayer1.isIfCurrentIsFullscreen()) {

                            GSYVideoManager.instance().setNeedMute(false);
                            CMd.Syo("执行到这里证明不是全屏onPrepared");
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        CMd.Syo("执行到这里证明不是全屏onQuitFullscreen");
                        // Player 1's full-screen events also toggle player 2's overlay, because
                        // fullscreenState only touches gsyVideoPlayer2.
                        fullscreenState(false);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // The full-screen title goes on getCurrentPlayer(), the player visible in
                        // full screen, with objects[0] cast to String.
                        gsyVideoPlayer1.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);

                        CMd.Syo("执行到这里证明不是全屏onEnterFullscreen");
                        fullscreenState(true);
                    }
                }).build(gsyVideoPlayer1);




        gsyVideoPlayer1.getTitleTextView().setVisibility(View.GONE);//影藏文字 根据需求更换




        //设置全屏按键功能
        if (gsyVideoPlayer1.getFullscreenButton() != null) {
            gsyVideoPlayer1.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resolveFullBtn(gsyVideoPlayer1);

                }
            });
        }



        // Both players load the same fenmian_url cover, with bg_null as the placeholder.
        gsyVideoPlayer1.loadCoverImage(videoModel.getFenmian_url(), R.drawable.bg_null);



        gsyVideoOptionBuilder2
                .setIsTouchWiget(false)
                .setUrl(playPosition2)
                .setVideoTitle("")
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(false)
                .setPlayTag(TAG)
                .setMapHeadData(map)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        if (!gsyVideoPlayer2.isIfCurrentIsFullscreen()) {

                            GSYVideoManager.instance().setNeedMute(false);
                            CMd.Syo("执行到这里证明不是全屏onPrepared");
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        CMd.Syo("执行到这里证明不是全屏onQuitFullscreen");
                        fullscreenState(false);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        gsyVideoPlayer2.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);

                        CMd.Syo("执行到这里证明不是全屏onEnterFullscreen");
                        fullscreenState(true);
                    }
                }).build(gsyVideoPlayer2);




        gsyVideoPlayer2.getTitleTextView().setVisibility(View.GONE);//影藏文字 根据需求更换


        // Shows the overlay on each bind; fullscreenState changes it later on full-screen events.
        gsyVideoPlayer2.getCl_zidingyi().setVisibility(View.VISIBLE);




        //设置全屏按键功能
        if (gsyVideoPlayer2.getFullscreenButton() != null) {
            gsyVideoPlayer2.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resolveFullBtn(gsyVideoPlayer2);

                }
            });
        }
        // Wired to open full screen, though the same view is set to GONE further down in this
        // bind.
        gsyVideoPlayer2.getCl_fullscreen().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolveFullBtn(gsyVideoPlayer2);
            }
        });



        gsyVideoPlayer2.loadCoverImage(videoModel.getFenmian_url(), R.drawable.bg_null);




        //自定义的ui进行修改

        gsyVideoPlayer2.setIv_header(videoModel.getHeader_url());
        gsyVideoPlayer2.setZan_num(videoModel.getZan_num());
        // Unlike RecyclerItemNormalHolder, the nickname is shown without an "@" prefix.
        gsyVideoPlayer2.setNickname(videoModel.getNickname());
        gsyVideoPlayer2.setmusicname(videoModel.getMusic_name());
        gsyVideoPlayer2.setdatetime(videoModel.getDatetime());
        gsyVideoPlayer2.setiszan(videoModel.isIszan());

        gsyVideoPlayer2.setShareId(videoModel.getShareId());

        // KGeManager fills getTv_wyyc text from the model; the Cl_wyyc and share clicks below pass
        // the same bound model.
        KGeManager.videoType_to_showName(videoModel,gsyVideoPlayer2.getTv_wyyc());



        gsyVideoPlayer2.getCl_fullscreen().setVisibility(View.GONE);//影藏
        gsyVideoPlayer2.getCl_wyyc().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              KGeManager.click_showVideo_videoType_to_videoId(videoModel);
            }
        });
        gsyVideoPlayer2.getLl_share().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KGeManager.click_showVideo_share(videoModel);

            }
        });

        // Player 2 reports its time labels and progress values through this hook.
        gsyVideoPlayer2.setiSetVideo(new GSYVideoControlView.ISetVideo() {
            @Override
            public void onLeftTextView(String s) {



                // Calls TimeUtils.timeToMiao on the left time label on each update, then logs it.
                TimeUtils.timeToMiao(s);
                CMd.Syo("看下上下视频=onLeftTextView="+s);
            }

            @Override
            public void onRightTextView(String s) {
                CMd.Syo("看下上下视频=onRightTextView="+s);
            }

            @Override
            public void onProgress(int p) {
                CMd.Syo("看下上下视频=onProgress="+p);
            }

            @Override
            public void onsetSecondaryProgress(int s) {
                CMd.Syo("看下上下视频=onsetSecondaryProgress="+s);
            }

            @Override
            public void onDrag(int progress) {
                // Each drag of player 2's progress posts an EventMessage with key
                // "eventbus_video_xiaojuchang_bottom_progress" and the progress value on the
                // default EventBus.
                EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_video_xiaojuchang_bottom_progress",progress));

                CMd.Syo("看下上下视频=onDrag="+progress);
            }
        });


    }


    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        // Opens full screen with true for both the action-bar and status-bar flags.
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true);

    }


    public Multiple_VideoPlayer getPlayer1() {
        return gsyVideoPlayer1;
    }

    public Multiple_Bottom_VideoPlayer getPlayer2() {
        return gsyVideoPlayer2;
    }

    /**
     * Example: state 0 calls palyBtn_click on player 2, and any other value, such as 1 or -1,
     * calls it on player 1.
     */
    public void setVideoState(int state){
        if (state ==0){
            gsyVideoPlayer2.palyBtn_click();

        }else {
            gsyVideoPlayer1.palyBtn_click();
        }
    }

    public void setVideoPlayer1Start(){
        // Starts player 1 through the library's start logic with the URL built in onBind, so
        // onBind must have run first.
        gsyVideoPlayer1.startPlayLogic();
    }

    public void setVideoPlayer1Bar(int progress){
        // Passes the value straight to player 1's seekTo without scaling or bounds checks.
        gsyVideoPlayer1.seekTo(progress);
    }

    public void fullscreenState(boolean isFullscreen){
        // Only player 2's Cl_zidingyi changes: true hides it, false shows it.
        if(isFullscreen){
            gsyVideoPlayer2.getCl_zidingyi().setVisibility(View.GONE);
            CMd.Syo("执行到这里证明不是全屏---全屏设置");
        }else{
            gsyVideoPlayer2.getCl_zidingyi().setVisibility(View.VISIBLE);
            CMd.Syo("执行到这里证明不是全屏---退出全屏设置");
        }
    }
}
