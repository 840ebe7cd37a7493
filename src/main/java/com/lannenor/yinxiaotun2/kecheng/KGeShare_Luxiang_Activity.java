/*
 * Shows a share screen for a recorded video: it sets up the video player, fills the card under it
 * with the avatar, name, age, title, video frame and code image, and offers sharing to WeChat (1)
 * or Moments (2), as the selectType note says. Each share button stores its target in selectType
 * and opens a ShareSelectDialog. Either choice, a screenshot of the card or a link, shares through
 * CommonManager and then calls presenter.add_lesson_share. Playback, full-screen and back presses
 * go through GSYVideoManager. onDestroy frees the static share bitmap, the players, the
 * orientation listener and the worker pool, and an EventBus message "eventbus_share_ok" closes the
 * screen.
 */
package com.lannenor.yinxiaotun2.kecheng;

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
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.manager.ImageManager;
import com.lannenor.yinxiaotun2.manager.KGeManager;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.presenter.iview.Iadd_lesson_share_IView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.video.VideoHandlerManager;
import com.lannenor.yinxiaotun2.video.player.Upload_VideoPlayer;
import com.lannenor.yinxiaotun2.widget.CircleImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KGeShare_Luxiang_Activity extends BaseActivity<CommonPresenter> implements CommonIView {
    // 返回
    @BindView( R.id.iv_return )
    ImageView ivReturn;
    // 标题
    @BindView( R.id.tv_title )
    TextView tvTitle;
    /**
     * add_beike calls through this presenter, so it depends on the instance created and
     * initialised here.
     */
    @Override
    protected void initPresenter() {
        // 初始化p
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }


    /**
     * Share target passed to every CommonManager share call; it starts at 2 and onClick overwrites
     * it just before opening the dialog, so a share always uses the button pressed last.
     */
    private int selectType = 2; // 1=微信，2=朋友圈


    /**
     * Starts the screen with no extras; what it shows comes from static state such as User and
     * VideoHandlerManager.last_compose_mp4_url.
     */
    public static void Launch(Context context) {
        context.startActivity(new Intent(context, KGeShare_Luxiang_Activity.class));
    }


    // 视频播放器
    @BindView( R.id.videoplayer_share )
    Upload_VideoPlayer videoplayerShare;
    /**
     * Created in initView and used by the full-screen callback to rotate with the player; released
     * in onDestroy.
     */
    OrientationUtils orientationUtils;


    @BindView( R.id.cl_video )
    ConstraintLayout clVideo;// 视频显示的内容


    @BindView( R.id.cl_logo )
    ConstraintLayout clLogo;
    @BindView( R.id.iv_logo )
    ImageView ivLogo;


    // 分享到微信、朋友圈
    @BindView( R.id.iv_btn_pengyouquan )
    ImageView ivBtnPengyouquan;
    @BindView( R.id.tv_btn_pengyouquan )
    TextView tvBtnPengyouquan;
    @BindView( R.id.cl_btn_pengyouquan )
    ConstraintLayout clBtnPengyouquan;
    @BindView( R.id.iv_btn_weixin )
    ImageView ivBtnWeixin;
    @BindView( R.id.tv_btn_weixin )
    TextView tvBtnWeixin;
    @BindView( R.id.cl_btn_weixin )
    ConstraintLayout clBtnWeixin;


    // 视频底部的内容
    // 视频底部的内容的人名
    @BindView( R.id.tv_bottom_name )
    TextView tvBottomName;
    // 视频底部的内容的年龄
    @BindView( R.id.tv_bottom_age )
    TextView tvBottomAge;
    // 视频底部的内容的小标题名称
    @BindView( R.id.tv_bottom_title_tag )
    TextView tvBottomTitleTag;
    // 视频底部的内容的标题名称
    @BindView( R.id.tv_bottom_title )
    TextView tvBottomTitle;
    // 扫码文字
    @BindView( R.id.tv_saoma )
    TextView tvSaoma;
    // 扫码右箭头
    @BindView( R.id.iv_saoma_next )
    ImageView ivSaomaNext;
    // 扫码整个的内容
    @BindView( R.id.cl_saoma )
    ConstraintLayout clSaoma;


    // 视频底部的内容的二维码
    @BindView( R.id.iv_bottom_code )
    ImageView ivBottomCode;


    // 视频底部的内容的 背景框框
    @BindView( R.id.cl_bottom )
    ConstraintLayout clBottom;


    // 视频截图，背景边框
    @BindView( R.id.iv_jietu_video_bian )
    View ivJietuVideoBian;
    // 视频截图内容
    @BindView( R.id.iv_jietu_video )
    ImageView ivJietuVideo;
    // 星星
    @BindView( R.id.iv_jietu_star )
    ImageView ivJietuStar;
    // 视频截图整个的内容
    @BindView( R.id.cl_jietu_video )
    ConstraintLayout clJietuVideo;


    // 头部的背景
    @BindView( R.id.img_header_bg )
    View imgHeaderBg;


    // 头像
    @BindView( R.id.iv_header )
    CircleImageView ivHeader;
    // 用于截图分享的整块内容
    @BindView( R.id.cl_share_image )
    ConstraintLayout clShareImage;
    // 正常显示的内容
    @BindView( R.id.cl_share_normal )
    ConstraintLayout clShareNormal;


    /**
     * is_show_jietu is called here with false and again with true just before a screenshot, so it
     * switches between the share-image block and the normal block; the listener used by add_beike
     * is also assigned here.
     */
    @Override
    public void initView() {
        // 初始化orientationUtils
        orientationUtils = new OrientationUtils(this, videoplayerShare);
        // 初始化数据


        CMd.Syo("进入界面=KGeShare_Luxiang_Activity");


        // The returned bitmap is discarded here.
        ImageManager.getBitmap_Url(KGeShare_Luxiang_Activity.this, User.baby_avatar);
        // 设置视频显示的内容
        KGeManager.setKGeVideo(KGeShare_Luxiang_Activity.this, videoplayerShare, new KGeManager.IVideoSet() {
            @Override
            public void onBackClick() {
                KGeShare_Luxiang_Activity.this.onBackPressed();
            }


            @Override
            public void onFullscreenClick() {
                // 设置全屏按键功能
                resolveFullBtn(videoplayerShare);
                // After the player enters window full-screen, the orientation helper turns the
                // screen to match.
                orientationUtils.resolveByClick();
            }
        });
        // 设置视频的比例
        AudioAndVideoManager.set_VideoPlayer_Scale(videoplayerShare, VideoHandlerManager.last_compose_mp4_url);
        // 设置视频下面内容
        CommonManager.set_value_share_jietu_video(KGeShare_Luxiang_Activity.this, ivHeader, tvBottomName, tvBottomAge, tvBottomTitle, ivJietuVideo,
                ivBottomCode);


        // 1、判断是显示 内容的那个一块内容来显示
        CommonManager.is_show_jietu(clShareImage, clShareNormal, false);


        // 增加分享 的备课 初始化
        iadd_lesson_share_iView = new Iadd_lesson_share_IView() {
            @Override
            public void add_lesson_share_Success(Iadd_lesson_share bean) {
                // The success callback only logs the response; a null bean is ignored.
                if (bean != null) {
                    CMd.Syo("k歌=音频=分享返回=" + bean.toString());
                }
            }
        };
    }


    /**
     * Null until initView assigns it; add_beike passes it to the presenter as the result listener.
     */
    private Iadd_lesson_share_IView iadd_lesson_share_iView;// 增加分享 的备课


    /**
     * The dialog is created anew on each call and reads selectType only when an option is chosen,
     * so the value set by the button that opened it is the one used.
     */
    public void showDialog() {
        // 初始化dialog
        ShareSelectDialog shareSelectDialog = ShareSelectDialog.newInstance();
        // 设置回调
        shareSelectDialog.setiClick(new ShareSelectDialog.IClick() {
            @Override
            public void onSharePhoto() {
                // The share-image block is switched in first so the screenshot taken on
                // executorService captures it instead of the normal layout.
                CMd.Syo("点击了分享图片=" + selectType);
                // 1、判断是显示 内容的那个一块内容来显示
                CommonManager.is_show_jietu(clShareImage, clShareNormal, true);
                // 截图并分享
                CommonManager.share_jietu_video(KGeShare_Luxiang_Activity.this, executorService, selectType);


                // Both share paths call add_beike right after starting the share, without waiting
                // for the share's result.
                add_beike();
            }


            @Override
            public void onShareUrl() {
                CommonManager.share_lianjie(KGeShare_Luxiang_Activity.this, selectType);


                add_beike();
            }
        });
        // 显示
        shareSelectDialog.show(getSupportFragmentManager(), null);
    }


    /**
     * lesson comes from AudioAndVideoManager.selectType, a different field from this activity's
     * selectType, turned into its string form; for example a value of 3 is sent as "3", with
     * User.share_typeid as the type.
     */
    public void add_beike() {
        String lesson = "" + AudioAndVideoManager.selectType;
        presenter.add_lesson_share(lesson, User.share_typeid, iadd_lesson_share_iView);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onClick; every view field is null until this
        // returns.
        ButterKnife.bind(this);
    }


    /**
     * Return shows a cancel toast and finishes without sharing; the Moments button sets selectType
     * to 2 and the WeChat button to 1 before opening the dialog.
     */
    @OnClick( { R.id.iv_return, R.id.cl_btn_pengyouquan, R.id.cl_btn_weixin } )
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                ToastUtils.show("分享取消");
                this.finish();
                break;
            case R.id.cl_btn_pengyouquan:
                selectType = 2;
                showDialog();
                break;
            case R.id.cl_btn_weixin:
                selectType = 1;
                showDialog();
                break;
        }
    }


    /**
     * Opens the player in window full-screen through the library, with both flags passed as true.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(KGeShare_Luxiang_Activity.this, true, true);
    }


    // 返回
    @Override
    public void onBackPressed() {
        // backFromWindowFull returns true when it has just left full-screen, so that press is
        // consumed and the activity stays open; only a press outside full-screen finishes it.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the shared player while the screen is hidden; onResume resumes it.
        GSYVideoManager.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }


    /**
     * Pool for the screenshot work of share_jietu_video; created with the activity and shut down
     * through CommonManager in onDestroy.
     */
    ExecutorService executorService = Executors.newCachedThreadPool();


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // User.share_bitmap is static, so it is recycled here and set to null so later code does
        // not use a recycled bitmap.
        if (User.share_bitmap != null) {
            User.share_bitmap.recycle();
            User.share_bitmap = null;
        }
        GSYVideoManager.releaseAllVideos();
        // Null-checked because orientationUtils exists only once initView has run.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        CommonManager.onDestroy_ExecutorService(executorService);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void selectMode(EventMessage event) {
        // Runs on the main thread; calling equals on the literal also copes with a null message,
        // so only the exact text closes the screen.
        if ("eventbus_share_ok".equals(event.getMessage())) {
            KGeShare_Luxiang_Activity.this.finish();
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_kge_share_luxiang;
    }
}
