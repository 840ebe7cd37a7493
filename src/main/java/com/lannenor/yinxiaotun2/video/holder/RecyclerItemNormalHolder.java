/*
 * Binds one list item to a single custom GSY video player. onBind picks the play address, using
 * the cached file name when CacheVideoManager reports the URL as cached. It then reconfigures the
 * holder's one option builder, builds it onto the player, and fills the custom overlay with the
 * model's author, likes, music and share data. Full-screen enter and quit events come back through
 * the builder callback into fullscreenState, which hides the overlay while full screen and shows
 * it again on exit. Both full-screen buttons go through resolveFullBtn.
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
import com.lannenor.yinxiaotun2.video.model.SPZPVideoModel;
import com.lannenor.yinxiaotun2.video.player.SPZP_2_VideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

/**
 * Holders are reused across list positions, so onBind resets every listener, URL and overlay value
 * it touches on each bind instead of relying on earlier state.
 */
public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder {

    /**
     * Play tag handed to the builder; RecyclerItemNormalHolder2 uses the same value.
     */
    public final static String TAG = "RecyclerView2List";

    SPZP_2_VideoPlayer gsyVideoPlayer;

    ImageView imageView;

    protected Context context;


    /**
     * Created once in the constructor and reconfigured on every bind; each setter overwrites the
     * previous item's value before build applies the options to the player.
     */
    GSYVideoOptionBuilder gsyVideoOptionBuilder;

    /**
     * Recomputed on each bind from the model's videoType.
     */
    private int itemState = 0;

    /**
     * The item layout must contain R.id.video_item_player, which becomes gsyVideoPlayer.
     */
    public RecyclerItemNormalHolder(Context context, View v) {
        super(v);
        this.context = context;
        gsyVideoPlayer = v.findViewById(R.id.video_item_player);

        imageView = new ImageView(context);

        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
    }

    public void onBind(final int position, final SPZPVideoModel videoModel) {
        String playPosition = videoModel.getVideo_url();



        //有缓存
        if (CacheVideoManager.is_cacheVideo_Url(playPosition)){
            CMd.Syo("缓存内容=当前存在");
            playPosition = CacheVideoManager.getFileName();
        }
        CMd.Syo("当前的视频播放地址");
        CMd.Syo("当前的视频播放地址123总数据="+videoModel.toString());


        // Example: a model whose videoType equals VIDEO_TYPE_XJC_BY gives itemState 1, and every
        // other type gives 0.
        if (!(videoModel.getVideoType() == Constant.VIDEO_TYPE_XJC_BY)){
            itemState = 0;
        }else {
            itemState = 1;
        }

        Map<String,String> map = new HashMap<>();
        map.put("ee","33");



        // Touch gestures and cache-while-playing are off, landscape is locked in full screen, and
        // the adapter position is stored with the tag.
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setUrl(playPosition)
                .setVideoTitle("")
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setMapHeadData(map)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Mute is switched off at prepare time only when this player is not in
                        // full screen.
                        if (!gsyVideoPlayer.isIfCurrentIsFullscreen()) {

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
                        // In full screen the visible player is the one returned by
                        // getCurrentPlayer(), so the title goes there; objects[0] is cast to
                        // String for the text.
                        gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);

                        CMd.Syo("执行到这里证明不是全屏onEnterFullscreen");
                        fullscreenState(true);
                    }
                }).build(gsyVideoPlayer);




        // The title stays hidden in list mode; it is only filled in for the full-screen player on
        // entry.
        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);//影藏文字 根据需求更换


        gsyVideoPlayer.getCl_zidingyi().setVisibility(View.VISIBLE);





        //设置全屏按键功能
        if (gsyVideoPlayer.getFullscreenButton() != null) {
            // Both buttons open full screen through the same path.
            gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resolveFullBtn(gsyVideoPlayer);

                }
            });
        }
        if (gsyVideoPlayer.getCl_fullscreen() != null) {
            gsyVideoPlayer.getCl_fullscreen().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CMd.Syo("点击了全屏观看=RecyclerItemNormalHolder");
                    resolveFullBtn(gsyVideoPlayer);
                }
            });
        }



        gsyVideoPlayer.loadCoverImage(videoModel.getFenmian_url(), R.drawable.bg_null);



        //自定义的ui进行修改

        gsyVideoPlayer.setIv_header(videoModel.getHeader_url());
        gsyVideoPlayer.setZan_num(videoModel.getZan_num());
        // A nickname N is shown as "@N".
        gsyVideoPlayer.setNickname("@" + videoModel.getNickname());
        gsyVideoPlayer.setmusicname(videoModel.getMusic_name());
        gsyVideoPlayer.setdatetime(videoModel.getDatetime());
        gsyVideoPlayer.setiszan(videoModel.isIszan());

        gsyVideoPlayer.setShareId(videoModel.getShareId());

        gsyVideoPlayer.setActId(videoModel.getActId());
        gsyVideoPlayer.setSongId(videoModel.getSongId());

        // KGeManager sets the text of getTv_wyyc from the model.
        KGeManager.videoType_to_showName(videoModel,gsyVideoPlayer.getTv_wyyc());
        if (
                videoModel.getVideoType() == Constant.VIDEO_TYPE_XJC_PY
                        ||  videoModel.getVideoType() == Constant.VIDEO_TYPE_KGE_YP
        ){
            // The Cl_fullscreen button shows only for VIDEO_TYPE_XJC_PY and VIDEO_TYPE_KGE_YP;
            // every other type hides it.
            gsyVideoPlayer.getCl_fullscreen().setVisibility(View.VISIBLE);
        }else{
            gsyVideoPlayer.getCl_fullscreen().setVisibility(View.GONE);
        }
        
        // The listeners capture this bind's model, so a rebind replaces them with handlers for the
        // new item.
        gsyVideoPlayer.getCl_wyyc().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              KGeManager.click_showVideo_videoType_to_videoId(videoModel);
            }
        });
        gsyVideoPlayer.getLl_share().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KGeManager.click_showVideo_share(videoModel);

            }
        });


    }


    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        // Passes true for both the action-bar and status-bar flags of startWindowFullscreen, using
        // the holder's context.
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true);
    }


    public SPZP_2_VideoPlayer getPlayer() {
        return gsyVideoPlayer;
    }



    /**
     * Called from the enter and quit full-screen callbacks: true hides Cl_zidingyi, false shows it
     * again.
     */
    public void fullscreenState(boolean isFullscreen){
        if(isFullscreen){
            gsyVideoPlayer.getCl_zidingyi().setVisibility(View.GONE);
            CMd.Syo("执行到这里证明不是全屏---全屏设置");
        }else{
            gsyVideoPlayer.getCl_zidingyi().setVisibility(View.VISIBLE);
            CMd.Syo("执行到这里证明不是全屏---退出全屏设置");
        }
    }
}
