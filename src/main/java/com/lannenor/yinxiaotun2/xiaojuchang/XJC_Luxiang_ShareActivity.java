/*
 * Shows a recorded clip beside its source video in two linked players and lets the user share it
 * from one of two buttons. initView sets up the players through GSYVideoPlayerManager, scales
 * them, fills the share-image views and shows the normal layout. Tapping cl_btn_pengyouquan or
 * cl_btn_weixin stores selectType (2 or 1) and opens ShareSelectDialog; each dialog choice calls a
 * CommonManager share helper and then reports the share through the presenter. EventBus messages
 * relay play, pause, seek and loop between the two players, and close the screen once a share
 * completes. Static state in User, VideoHandlerManager and CacheVideoManager supplies the URLs and
 * share data, and onDestroy releases the shared bitmap, the players and the thread pool.
 */
package com.lannenor.yinxiaotun2.xiaojuchang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.dialog.ShareSelectDialog;
import com.lannenor.yinxiaotun2.ibean.Iadd_lesson_share;
import com.lannenor.yinxiaotun2.manager.AudioAndVideoManager;
import com.lannenor.yinxiaotun2.manager.CacheVideoManager;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.GSYVideoPlayerManager;
import com.lannenor.yinxiaotun2.manager.ImageManager;
import com.lannenor.yinxiaotun2.manager.KGeManager;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.presenter.iview.Iadd_lesson_share_IView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.video.VideoHandlerManager;
import com.lannenor.yinxiaotun2.video.manager.CustomManager;
import com.lannenor.yinxiaotun2.video.player.Multiple_Bottom_VideoPlayer;
import com.lannenor.yinxiaotun2.video.player.Multiple_VideoPlayer;
import com.lannenor.yinxiaotun2.widget.CircleImageView;
import com.lannenor.yinxiaotun2.widget.RoundAngle_Top_ImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 录像界面分享
 */
public class XJC_Luxiang_ShareActivity extends BaseActivity<CommonPresenter> implements CommonIView {

    /**
     * Bound by ButterKnife.bind in onCreate; each id must exist in activity_xjc_luxiang_share or
     * binding fails, and the fields are null until then.
     */
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Top player; its back button is hidden in initView, and it is toggled, seeked and restarted
     * by the bottom-player EventBus messages.
     */
    @BindView(R.id.videoplayer_1)
    Multiple_VideoPlayer videoplayer1;//视频播放控件
    /**
     * Bottom player; OrientationUtils is attached to it, its fullscreen control is shown, and it
     * is paired with VideoHandlerManager.last_compose_mp4_url when the players are scaled.
     */
    @BindView(R.id.videoplayer_2)
    Multiple_Bottom_VideoPlayer videoplayer2;
    @BindView(R.id.cl_video)
    ConstraintLayout clVideo;
    @BindView(R.id.iv_btn_pengyouquan)
    ImageView ivBtnPengyouquan;
    @BindView(R.id.tv_btn_pengyouquan)
    TextView tvBtnPengyouquan;
    @BindView(R.id.cl_btn_pengyouquan)
    ConstraintLayout clBtnPengyouquan;
    @BindView(R.id.iv_btn_weixin)
    ImageView ivBtnWeixin;
    @BindView(R.id.tv_btn_weixin)
    TextView tvBtnWeixin;
    @BindView(R.id.cl_btn_weixin)
    ConstraintLayout clBtnWeixin;
    @BindView(R.id.cl_share_normal)
    ConstraintLayout clShareNormal;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.cl_logo)
    ConstraintLayout clLogo;
    @BindView(R.id.tv_bottom_name)
    TextView tvBottomName;
    @BindView(R.id.tv_bottom_age)
    TextView tvBottomAge;
    @BindView(R.id.tv_bottom_title_tag)
    TextView tvBottomTitleTag;
    @BindView(R.id.tv_bottom_title)
    TextView tvBottomTitle;
    @BindView(R.id.tv_saoma)
    TextView tvSaoma;
    @BindView(R.id.iv_saoma_next)
    ImageView ivSaomaNext;
    @BindView(R.id.cl_saoma)
    ConstraintLayout clSaoma;
    @BindView(R.id.iv_bottom_code)
    ImageView ivBottomCode;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.iv_jietu_video_bian)
    View ivJietuVideoBian;
    @BindView(R.id.iv_jietu_video)
    RoundAngle_Top_ImageView ivJietuVideo;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_jietu_video_2)
    ImageView ivJietuVideo2;
    @BindView(R.id.cl_jietu)
    ConstraintLayout clJietu;
    @BindView(R.id.iv_jietu_star)
    ImageView ivJietuStar;
    @BindView(R.id.cl_jietu_video)
    ConstraintLayout clJietuVideo;
    @BindView(R.id.img_header_bg)
    View imgHeaderBg;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    /**
     * Container for the image that gets shared; is_show_jietu keeps it hidden and clShareNormal
     * shown until onSharePhoto switches them.
     */
    @BindView(R.id.cl_share_image)
    ConstraintLayout clShareImage;

    /**
     * Cached pool passed to the player setup and to share_jietu_video for background work; it is
     * shut down in onDestroy, so nothing may submit to it after that.
     */
    ExecutorService executorService = Executors.newCachedThreadPool();

    /**
     * Callback for the report sent in add_beike; it only logs the returned record and skips a null
     * one, so nothing on screen changes.
     */
    private Iadd_lesson_share_IView iadd_lesson_share_iView;

    /**
     * Target value passed to the share helpers: cl_btn_pengyouquan sets 2, cl_btn_weixin sets 1,
     * and it starts at 2.
     */
    private int selectType = 2;

    @Override
    public void initView() {
        //初始化横竖屏旋转工具
        orientationUtils = new OrientationUtils(this, videoplayer2);

        // Sets the static GSYVideoPlayerManager.type_videoplayerFinish before the players are
        // configured below, since that manager is shared with other screens.
        GSYVideoPlayerManager.type_videoplayerFinish = 1;
        //获取头像
        ImageManager.getBitmap_Url(XJC_Luxiang_ShareActivity.this, User.baby_avatar);

        // The back button may be absent, hence the null check; leaving this screen goes through
        // iv_return instead.
        if (videoplayer1.getBackButton() != null) {
            videoplayer1.getBackButton().setVisibility(View.GONE);
        }

        videoplayer2.getCl_fullscreen().setVisibility(View.VISIBLE);

        // The top URL comes from the static User.mIget_act_conf_by_id, which must be loaded before
        // this screen opens or this line throws.
        String videoUrl_top = User.mIget_act_conf_by_id.getVideo();
        // Both callbacks are empty, so back and fullscreen taps routed through the helper do
        // nothing here; onBackPressed still leaves fullscreen.
        GSYVideoPlayerManager.set_XJC_TopAndBottom_Video(this, executorService, videoplayer1, videoplayer2, videoUrl_top, new KGeManager.IVideoSet() {
            @Override
            public void onBackClick() {
            }

            @Override
            public void onFullscreenClick() {
            }
        });

        //缓存视频
        CacheVideoManager.is_cacheVideo_Url(videoUrl_top);
        //设置上下固定比例
        AudioAndVideoManager.set_VideoPlayer_Scale_2(videoplayer1, CacheVideoManager.getFileName(), videoplayer2, VideoHandlerManager.last_compose_mp4_url);
        //设置分享图片内容数据
        CommonManager.set_value_share_jietu_video(this, ivHeader, tvBottomName, tvBottomAge, tvBottomTitle, ivJietuVideo2, ivJietuVideo, VideoHandlerManager.last_compose_mp4_url_2, ivBottomCode);
        //显示正常的布局
        CommonManager.is_show_jietu(clShareImage, clShareNormal, false);

        iadd_lesson_share_iView = new Iadd_lesson_share_IView() {
            @Override
            public void add_lesson_share_Success(Iadd_lesson_share mIadd_lesson_share) {

                if (mIadd_lesson_share != null) {
                    CMd.Syo("小剧场=视频=分享返回=" + mIadd_lesson_share.toString());
                }
            }
        };
    }

    /**
     * 显示弹窗
     */
    public void showDialog() {

        // Both choices share with the current selectType and then call add_beike right after the
        // share helper returns, so a report is sent for every choice made.
        ShareSelectDialog dialog = ShareSelectDialog.newInstance();
        dialog.setiClick(new ShareSelectDialog.IClick() {
            @Override
            public void onSharePhoto() {
                CMd.Syo("点击了分享图片=" + selectType);

                //开始分享,显示截图界面
                CommonManager.is_show_jietu(clShareImage, clShareNormal, true);
                //分享图片
                CommonManager.share_jietu_video(XJC_Luxiang_ShareActivity.this, executorService, selectType);

                add_beike();
            }

            @Override
            public void onShareUrl() {
                CMd.Syo("点击了分享链接=" + selectType);

                //分享链接
                CommonManager.share_lianjie(XJC_Luxiang_ShareActivity.this, selectType);

                add_beike();

            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Reports the share through CommonPresenter.add_lesson_share, sending
     * AudioAndVideoManager.selectType as a string and User.share_typeid; the answer goes to
     * iadd_lesson_share_iView, so initView must have run first.
     */
    public void add_beike() {

        presenter.add_lesson_share("" + AudioAndVideoManager.selectType, User.share_typeid, iadd_lesson_share_iView);

    }

    /**
     * Starts the screen with no extras; everything it shows is read from static state in User,
     * VideoHandlerManager and CacheVideoManager.
     */
    public static void Launch(Context context) {
        Intent mIntent = new Intent(context, XJC_Luxiang_ShareActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_xjc_luxiang_share;
    }


    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers through
        // XJC_Luxiang_ShareActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.iv_return, R.id.cl_btn_weixin, R.id.cl_btn_pengyouquan})
    public void onClick(View v) {
        // The share buttons only record selectType and open the dialog; iv_return shows a cancel
        // toast and finishes without reporting anything.
        switch (v.getId()) {
            case R.id.cl_btn_pengyouquan:
                selectType = 2;
                showDialog();
                break;
            case R.id.cl_btn_weixin:
                selectType = 1;
                showDialog();
                break;
            case R.id.iv_return:
                ToastUtils.show("分享取消");

                finish();
                break;
        }

    }

    /**
     * Created in initView for videoplayer2 and released in onDestroy; the null check there covers
     * destruction before initView ran.
     */
    OrientationUtils orientationUtils;


    /**
     * 旋转和查看全屏的点击
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {

        standardGSYVideoPlayer.startWindowFullscreen(this, true, true);

    }

    /**
     * 在全屏时,点击返回可以退出全屏
     */
    @Override
    public void onBackPressed() {
        // backFromWindowFull returns true when it closed a fullscreen player, in which case the
        // press is consumed and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * activity的生命周期
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Keeps playback tied to the activity lifecycle: paused here and resumed in onResume.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    @Override
    protected void onDestroy() {
        // Tear-down order: the static share bitmap is freed, every player is cleared and released,
        // the thread pool is shut down, and the orientation listener is released.
        super.onDestroy();
        //释放分享图片
        if (User.share_bitmap != null) {
            // User.share_bitmap is static, so it is recycled and nulled here once this screen
            // closes; later readers see null rather than a recycled bitmap.
            User.share_bitmap.recycle();
            User.share_bitmap = null;
        }
        //清理所有视频
        CustomManager.clearAllVideo();
        //释放播放资源
        GSYVideoManager.releaseAllVideos();

        //关闭线程池服务
        CommonManager.onDestroy_ExecutorService(executorService);

        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage event) {
        // A share-complete message closes the screen; the other four link the players: the
        // top-click message toggles videoplayer2, the bottom-click message toggles videoplayer1, a
        // bottom progress change seeks videoplayer1, and the bottom finish restarts both.
        if ("eventbus_share_ok".equals(event.getMessage())) {
            finish();
        } else if ("eventbus_video_xiaojuchang_top_click".equals(event.getMessage())) {
            //第二个视频点击开始和暂停
            videoplayer2.palyBtn_click();
        } else if ("eventbus_video_xiaojuchang_bottom_click".equals(event.getMessage())) {
            //点击了底部视频
            videoplayer1.palyBtn_click();
        } else if ("eventbus_video_xiaojuchang_bottom_progress".equals(event.getMessage())) {
            //底部进度条改变
            int values = event.getValues();
            // Only videoplayer1 is moved to the value carried by the event; videoplayer2 is not
            // touched by this message.
            videoplayer1.seekTo(values);
        } else if ("eventbus_video_xiaojuchang_bottom_finish".equals(event.getMessage())) {
            //开始循环播放
            videoplayer1.startPlayLogic();
            // Both restart from this one message, keeping the pair in step for looped playback.
            videoplayer2.startPlayLogic();
        }
    }

}
