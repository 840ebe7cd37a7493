/*
 * Share screen for a composed video. It plays the video at
 * VideoHandlerManager.last_compose_mp4_url, fills a card with the user's header, name, age, title,
 * a frame of the video and a code image, and offers two share buttons. Each button sets selectType
 * to 1 or 2 and opens ShareSelectDialog. Choosing photo or link calls the matching CommonManager
 * share helper with that selectType, then reports the share through presenter.add_lesson_share.
 * The event eventbus_share_ok closes the screen, and onDestroy releases the player, the shared
 * bitmap and the executor.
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

public class XJC_ShareActivity extends BaseActivity<CommonPresenter> implements CommonIView {

    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }

    /**
     * No extras are passed; the screen reads its data from static fields such as User and
     * VideoHandlerManager.
     */
    public static void Launch(Context mContext) {
        Intent intent = new Intent(mContext, XJC_ShareActivity.class);
        mContext.startActivity(intent);
    }


    @BindView(R.id.img_header_bg)
    View imgHeaderBg;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_bottom_name)
    TextView tvBottomName;
    @BindView(R.id.tv_bottom_age)
    TextView tvBottomAge;
    @BindView(R.id.tv_bottom_title)
    TextView tvBottomTitle;
    @BindView(R.id.iv_jietu_star)
    ImageView ivJietuStar;
    @BindView(R.id.tv_bottom_title_tag)
    TextView tvBottomTitleTag;
    @BindView(R.id.cl_logo)
    ConstraintLayout clLogo;
    @BindView(R.id.cl_saoma)
    ConstraintLayout clSaoma;
    @BindView(R.id.cl_video)
    ConstraintLayout clVideo;
    @BindView(R.id.videoplayer_share)
    Upload_VideoPlayer videoplayerShare;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.cl_jietu)
    ConstraintLayout clJietu;
    @BindView(R.id.iv_jietu_video_bian)
    View ivJietuVideoBian;
    @BindView(R.id.iv_jietu_video)
    ImageView ivJietuVideo;
    @BindView(R.id.cl_jietu_video)
    ConstraintLayout clJietuVideo;
    @BindView(R.id.iv_bottom_code)
    ImageView ivBottomCode;
    @BindView(R.id.tv_saoma)
    TextView tvSaoma;
    @BindView(R.id.iv_saoma_next)
    ImageView ivSaomaNext;
    @BindView(R.id.cl_btn_weixin)
    ConstraintLayout clBtnWeixin;
    @BindView(R.id.iv_btn_weixin)
    ImageView ivBtnWeixin;
    @BindView(R.id.tv_btn_weixin)
    TextView tvBtnWeixin;
    @BindView(R.id.cl_btn_pengyouquan)
    ConstraintLayout clBtnPengyouquan;
    @BindView(R.id.iv_btn_pengyouquan)
    ImageView ivBtnPengyouquan;
    @BindView(R.id.tv_btn_pengyouquan)
    TextView tvBtnPengyouquan;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.cl_share_image)
    ConstraintLayout clShareImage;
    @BindView(R.id.cl_share_normal)
    ConstraintLayout clShareNormal;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    /**
     * Created in initView together with the player; it drives rotation on fullscreen clicks, and
     * its listener is released in onDestroy.
     */
    OrientationUtils orientationUtils;



    @Override
    public void initView() {
        orientationUtils = new OrientationUtils(this, videoplayerShare);
        CMd.Syo("进入界面=XJC_ShareActivity");
        ImageManager.getBitmap_Url(this, User.baby_avatar);
        // The player's back button goes through onBackPressed, which leaves window fullscreen
        // before closing the screen.
        KGeManager.setKGeVideo(this, videoplayerShare, new KGeManager.IVideoSet() {

            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onFullscreenClick() {
                resolveFullBtn(videoplayerShare);
                orientationUtils.resolveByClick();
            }
        });
        AudioAndVideoManager.set_VideoPlayer_Scale(videoplayerShare, VideoHandlerManager.last_compose_mp4_url);
        CommonManager.set_value_share_jietu_video(this, ivHeader, tvBottomName, tvBottomAge, tvBottomTitle, ivJietuVideo, ivBottomCode);
        // Called with false here and with true just before the photo share in showDialog.
        CommonManager.is_show_jietu(clShareImage, clShareNormal, false);
        // The success callback only logs a non-null response.
        iadd_lesson_share_iView = new Iadd_lesson_share_IView() {
            @Override
            public void add_lesson_share_Success(Iadd_lesson_share iadd_lesson_share) {
                if (null != iadd_lesson_share) {
                    CMd.Syo("小剧场=音频=分享返回=" + iadd_lesson_share.toString());
                }
            }
        };
    }

    /**
     * Handed to the screenshot share and later to CommonManager.onDestroy_ExecutorService.
     */
    ExecutorService executorService = Executors.newCachedThreadPool();
    /**
     * Defaults to 2 but is overwritten in onClick before the dialog opens: 1 for cl_btn_weixin, 2
     * for cl_btn_pengyouquan.
     */
    private int selectType = 2;


    public void showDialog() {
        ShareSelectDialog shareSelectDialog = ShareSelectDialog.newInstance();
        shareSelectDialog.setiClick(new ShareSelectDialog.IClick() {
            @Override
            public void onSharePhoto() {
                CMd.Syo("点击了分享图片=" + selectType);
                // The switch to true happens before share_jietu_video is started with the
                // executor.
                CommonManager.is_show_jietu(clShareImage, clShareNormal, true);
                CommonManager.share_jietu_video(XJC_ShareActivity.this, executorService, selectType);
                add_beike();
            }

            @Override
            public void onShareUrl() {
                CMd.Syo("点击了分享链接=" + selectType);
                CommonManager.share_lianjie(XJC_ShareActivity.this, selectType);
                add_beike();
            }

        });
        shareSelectDialog.show(getSupportFragmentManager(), null);
    }


    private Iadd_lesson_share_IView iadd_lesson_share_iView;

    public void add_beike() {

        // The first argument is the static AudioAndVideoManager.selectType, not this activity's
        // selectType field, with User.share_typeid as the second.
        presenter.add_lesson_share(AudioAndVideoManager.selectType + "", User.share_typeid, iadd_lesson_share_iView);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_xjc_share;
    }

    @OnClick({R.id.cl_btn_weixin, R.id.iv_return, R.id.cl_btn_pengyouquan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_btn_weixin:
                selectType = 1;
                showDialog();
                break;
            case R.id.cl_btn_pengyouquan:
                selectType = 2;
                showDialog();
                break;
            case R.id.iv_return:
                // The return button shows a cancel toast and closes the screen without sharing.
                ToastUtils.show("分享取消");
                finish();
                break;
        }
    }

    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(this, true, true);
    }


    @Override
    public void onBackPressed() {
        // When GSYVideoManager handles the back press by leaving window fullscreen, the activity
        // stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static User.share_bitmap is recycled and nulled, so later readers see null rather
        // than a recycled bitmap.
        if (null != User.share_bitmap) {
            User.share_bitmap.recycle();
            User.share_bitmap = null;
        }
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();

        // The executor's shutdown is left to CommonManager.
        CommonManager.onDestroy_ExecutorService(executorService);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void selectMode(EventMessage event) {
        // Only eventbus_share_ok closes the screen; all other messages are ignored.
        if ("eventbus_share_ok".equals(event.getMessage())) {
            finish();
        }
    }
}
