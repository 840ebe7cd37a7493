/*
 * Plays a video on screen and lets the user share it to one of two targets, then reports the share
 * through the presenter. initView() sets up the player, its orientation helper and the callback
 * that receives the report result. In onClick(), each of the two share buttons records a target
 * type in selectType and opens a dialog; either dialog choice shares with that type and then calls
 * add_beike(). The lifecycle methods pause, resume and release the shared GSYVideoManager, and
 * onDestroy() also posts an event bus message. A matching event bus message closes the screen
 * through selectMode().
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.lannenor.yinxiaotun2.wxapi.WX_Config;
import com.lannenor.yinxiaotun2.wxapi.WxShareUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KeCheng_218_ShareActivity extends BaseActivity<CommonPresenter> implements CommonIView {

    @BindView(R.id.cl_btn_pengyouquan)
    ConstraintLayout clBtnPengyouquan;
    @BindView(R.id.cl_btn_weixin)
    ConstraintLayout clBtnWeixin;
    @BindView(R.id.cl_video)
    ConstraintLayout clVideo;
    /**
     * Receives add_lesson_share results; it is set in initView(), and add_beike() relies on it
     * being set by then.
     */
    private Iadd_lesson_share_IView iadd_lesson_share_iView;
    @BindView(R.id.iv_btn_pengyouquan)
    ImageView ivBtnPengyouquan;
    @BindView(R.id.iv_btn_weixin)
    ImageView ivBtnWeixin;
    @BindView(R.id.iv_return)
    ImageView ivReturn;

    /**
     * Created in initView() and used by the fullscreen callback; onDestroy() releases its listener
     * only when it was created.
     */
    OrientationUtils orientationUtils;
    @BindView(R.id.tv_btn_pengyouquan)
    TextView tvBtnPengyouquan;
    @BindView(R.id.tv_btn_weixin)
    TextView tvBtnWeixin;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.videoplayer_share)
    Upload_VideoPlayer videoplayerShare;
    /**
     * Share target handed to both share paths: 2 after the cl_btn_pengyouquan button, 1 after
     * cl_btn_weixin, and 2 before either button is pressed.
     */
    private int selectType = 2;


    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }

    public static void Launch(Context context) {
        context.startActivity(new Intent(context, KeCheng_218_ShareActivity.class));
    }


    @Override
    public void initView() {
        // This is created first because the fullscreen callback below reads it when the user taps
        // fullscreen.
        orientationUtils = new OrientationUtils(this,
                videoplayerShare);

        KGeManager.setKGeVideo(this, videoplayerShare, new KGeManager.IVideoSet() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onFullscreenClick() {
                //直接横屏
                resolveFullBtn(videoplayerShare);
                orientationUtils.resolveByClick();
            }
        });
        AudioAndVideoManager.set_VideoPlayer_Scale(videoplayerShare, VideoHandlerManager.last_compose_mp4_url);

        iadd_lesson_share_iView = new Iadd_lesson_share_IView() {
            @Override
            public void add_lesson_share_Success(Iadd_lesson_share iadd_lesson_share) {
                // A non-null result is only logged; nothing else on screen changes.
                if (null != iadd_lesson_share) {
                    CMd.Syo("218跳舞=分享返回=" + iadd_lesson_share.toString());
                }
            }
        };


    }

    /**
     * A new dialog is built on each call, and selectType is read when the user picks an option, so
     * the dialog uses the value set by the button that opened it.
     */
    public void showDialog() {
        ShareSelectDialog shareSelectDialog = ShareSelectDialog.newInstance();
        shareSelectDialog.setiClick(new ShareSelectDialog.IClick() {
            @Override
            public void onSharePhoto() {
                CMd.Syo("点击了分享图片=" + selectType);
                CommonManager.share_jietu_yuan(KeCheng_218_ShareActivity.this, selectType);
                add_beike();
            }

            @Override
            public void onShareUrl() {
                CMd.Syo("点击了分享链接=" + selectType);
                Bitmap bitmap = ImageManager.getBitmap_Res(KeCheng_218_ShareActivity.this, R.mipmap.image_logo);
                // Link sharing sends AudioAndVideoManager.shareUrl with the app logo bitmap; for
                // example, after a cl_btn_weixin click selectType is 1, and that 1 is passed on
                // here.
                WxShareUtils.shareWeb(KeCheng_218_ShareActivity.this, WX_Config.WXAPPID, AudioAndVideoManager.shareUrl, "我唱的歌被夸啦！快来看看吧", "", bitmap, selectType);
                add_beike();
            }
        });
        shareSelectDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Both dialog options call this right after starting the share, without waiting for it; the
     * presenter's result arrives in iadd_lesson_share_iView.
     */
    public void add_beike() {
        presenter.add_lesson_share("504", User.share_typeid, iadd_lesson_share_iView);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_kge_share;
    }


    @OnClick({R.id.iv_return, R.id.cl_btn_pengyouquan, R.id.cl_btn_weixin})
    public void onClick(View view) {
        // The share buttons only set selectType and open the dialog, while the return icon shows a
        // toast and closes the screen without sharing.
        switch (view.getId()) {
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
     * 全屏幕按键处理
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(this, true, true);
    }


    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (GSYVideoManager.backFromWindowFull(this)) {
            // When the player was in window fullscreen, back only leaves fullscreen and the
            // activity stays open.
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player manager is shared, so it is paused and resumed along with this activity.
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
        // All players are released, and eventbus_shangke_all_finish_218 is posted every time this
        // screen is destroyed, however it was closed.
        GSYVideoManager.releaseAllVideos();
        EventBus.getDefault().post(new EventMessage<>().setMessage("eventbus_shangke_all_finish_218"));
        if (null != orientationUtils) {
            orientationUtils.releaseListener();
        }

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMode(EventMessage eventMessage) {
        // Runs on the main thread, and any message other than eventbus_share_ok is ignored.
        if ("eventbus_share_ok".equals(eventMessage.getMessage())) {
            finish();
        }
    }


}
