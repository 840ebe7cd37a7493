/*
 * Plays the composed video stored in VideoHandlerManager.last_compose_mp4_url and offers two share
 * targets. Tapping either target stores selectType (1 or 2) and opens a ShareSelectDialog. Its
 * image or link choice calls CommonManager, then add_beike reports the share through the
 * presenter. The player is tied to GSYVideoManager for pause, resume, back handling and
 * fullscreen. State used across steps lives in fields set in initView (orientationUtils,
 * iadd_lesson_share_iView) and in executorService, which the image share uses and onDestroy shuts
 * down along with the static share bitmap.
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

/**
 * k歌视频分享界面
 */
public class KGeShareActivity extends BaseActivity<CommonPresenter> implements CommonIView
{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.videoplayer_share)
    Upload_VideoPlayer videoplayerShare;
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
    ImageView ivJietuVideo;
    @BindView(R.id.iv_jietu_star)
    ImageView ivJietuStar;
    @BindView(R.id.cl_jietu_video)
    ConstraintLayout clJietuVideo;
    @BindView(R.id.img_header_bg)
    View imgHeaderBg;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.cl_share_image)
    ConstraintLayout clShareImage;

    /**
     * Created in initView with the share player; onFullscreenClick rotates through it, and
     * onDestroy releases its listener, with a null check in case initView never ran.
     */
    OrientationUtils orientationUtils;
    @BindView(R.id.cl_share_normal)
    ConstraintLayout clShareNormal;


    /**
     * Callback for the add_lesson_share request; it is built in initView and passed on by
     * add_beike, so reporting a share relies on initView having run first.
     */
    private Iadd_lesson_share_IView iadd_lesson_share_iView;


    @Override
    protected void initPresenter()
    {
        // init() is called right after construction so the presenter is ready before add_beike
        // sends requests.
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }

    /**
     * 跳转页面
     */
    public static void Launch(Context context)
    {
        // No extras are put on the intent: the screen reads its data from static fields such as
        // User.baby_avatar and VideoHandlerManager.last_compose_mp4_url, so those must hold this
        // share's values before launching.
        Intent intent = new Intent(context, KGeShareActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Binds the @BindView fields and the @OnClick handler through
        // KGeShareActivity_ViewBinding; the returned Unbinder is not kept.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.activity_kge_share;
    }

    /**
     * Runs on the main thread because finish() and view work belong there; any message other than
     * eventbus_share_ok is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void selectMode(EventMessage message)
    {

        //分享成功回调 确认按钮=eventbus_share_ok
        if ("eventbus_share_ok".equals(message.getMessage()))
        {
            finish();
        }
    }

    /**
     * Starts at 2 and is overwritten by each share button before the dialog opens, then read by
     * both dialog actions.
     */
    private int selectType = 2;//分享方式 1=微信好友 2=朋友圈


    @Override
    public void initView()
    {
        orientationUtils = new OrientationUtils(this, videoplayerShare);
        CMd.Syo("进入界面=KGeShareActivity");

        ImageManager.getBitmap_Url(this, User.baby_avatar);


        //setVideo
        KGeManager.setKGeVideo(this, videoplayerShare, new KGeManager.IVideoSet()
        {
            @Override
            public void onBackClick()
            {
                // Going through onBackPressed lets GSYVideoManager leave window fullscreen first
                // instead of closing the screen.
                onBackPressed();
            }

            @Override
            public void onFullscreenClick()
            {
                // Enters window fullscreen before orientationUtils rotates the screen to match it.
                resolveFullBtn(videoplayerShare);
                orientationUtils.resolveByClick();
            }
        });

        // Sizes the player for the video stored in VideoHandlerManager.last_compose_mp4_url.
        AudioAndVideoManager.set_VideoPlayer_Scale(videoplayerShare, VideoHandlerManager.last_compose_mp4_url);


        // Fills the header image, name, age, title, video frame and code views at setup, before
        // any share is chosen.
        CommonManager.set_value_share_jietu_video(this//
                , ivHeader, tvBottomName, tvBottomAge//
                , tvBottomTitle, ivJietuVideo, ivBottomCode);//


        // Passes false at setup; onSharePhoto passes true just before the image share, so the
        // switch between clShareImage and clShareNormal happens only on that path.
        CommonManager.is_show_jietu(clShareImage, clShareNormal, false);

        iadd_lesson_share_iView = new Iadd_lesson_share_IView()
        {
            @Override
            public void add_lesson_share_Success(Iadd_lesson_share iadd_lesson_share)
            {
                // A null result is skipped, and a reply is only logged, so it never changes the
                // screen.
                if (iadd_lesson_share != null)
                {
                    CMd.Syo("k歌=音频=分享返回=" + iadd_lesson_share.toString());
                }
            }
        };

    }


    /**
     * 设置选择方式
     */

    public void showDialog()
    {
        // Each click builds a new dialog; both choices read selectType as set by the button that
        // opened it, and both end with add_beike.
        ShareSelectDialog dialog = ShareSelectDialog.newInstance();
        dialog.setiClick(new ShareSelectDialog.IClick()
        {
            @Override
            public void onSharePhoto()
            {
                CMd.Syo("点击了分享图片=" + selectType);
                CommonManager.is_show_jietu(clShareImage, clShareNormal, true);
                // share_jietu_video receives executorService, the same pool that onDestroy later
                // shuts down.
                CommonManager.share_jietu_video(KGeShareActivity.this, executorService, selectType);

                add_beike();

            }

            @Override
            public void onShareUrl()
            {
                CommonManager.share_lianjie(KGeShareActivity.this, selectType);
                add_beike();
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    @OnClick({R.id.cl_btn_pengyouquan, R.id.cl_btn_weixin, R.id.iv_return})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // The back arrow shows a cancel toast and closes without reporting a share.
            case R.id.iv_return:
                ToastUtils.show("分享取消");
                finish();
                break;
            case R.id.cl_btn_weixin://微信好友
                // The value is stored before the dialog opens because the dialog callbacks read
                // the field rather than taking it as an argument.
                selectType = 1;
                showDialog();
                break;
            case R.id.cl_btn_pengyouquan://朋友圈
                selectType = 2;
                showDialog();
                break;
        }
    }


    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer)
    {
        // The two true flags ask the library to hide the action bar and status bar while in
        // fullscreen.
        standardGSYVideoPlayer.startWindowFullscreen(this, true, true);
    }

    public void add_beike()
    {
        // The first argument is AudioAndVideoManager.selectType turned into text by concatenation
        // (an int 2 becomes "2"), not this activity's selectType field; the second is
        // User.share_typeid.
        presenter.add_lesson_share("" + AudioAndVideoManager.selectType, User.share_typeid, iadd_lesson_share_iView);
    }

    @Override
    public void onBackPressed()
    {

        // When the player is in window fullscreen this call leaves it and returns true, so the
        // first back press only exits fullscreen and a later one closes the screen.
        if (GSYVideoManager.backFromWindowFull(this))
        {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Pauses playback while the screen is hidden; onResume restarts it.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    /**
     * Created when the activity is constructed, so it exists before any image share; onDestroy
     * hands it to CommonManager to be shut down.
     */
    ExecutorService executorService = Executors.newCachedThreadPool();

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // User.share_bitmap is static and outlives this activity; recycling and then nulling it
        // frees its pixels and keeps later code from drawing a recycled bitmap. The null check
        // covers screens closed without an image share.
        if (User.share_bitmap != null)
        {
            User.share_bitmap.recycle();//释放掉
            User.share_bitmap = null;
        }
        // Stops and releases every GSY player, including videoplayerShare.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
        {
            orientationUtils.releaseListener();
        }

        CommonManager.onDestroy_ExecutorService(executorService);
    }


}
