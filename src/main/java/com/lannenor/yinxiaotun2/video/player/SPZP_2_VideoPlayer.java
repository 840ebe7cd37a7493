/*
 * Player for full-page swiping through works, with an info overlay holding avatar, name, song,
 * date and like count. The page fills the overlay through the setters and receives back, like and
 * finished-playing actions as EventBus messages. A tap on the picture only toggles play and pause,
 * and the fullscreen copy hides the overlay. playEndMessage is the hook subclasses override to
 * change the finish message.
 */
package com.lannenor.yinxiaotun2.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.utils.CMd_Res;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.greenrobot.eventbus.EventBus;

/**
 * 作品整页翻看的播放器（抖音式）：点画面播放/暂停，上面叠一层作品信息（cl_zidingyi）。
 * 返回发 eventbus_spzp_video_back，点赞发 eventbus_spzp_video_zan（str=分享id），播完发 eventbus_spzp_video_play_end。
 */
public class SPZP_2_VideoPlayer extends StandardGSYVideoPlayer {

    private ConstraintLayout cl_zidingyi;
    private ConstraintLayout cl_fullscreen;
    private ConstraintLayout cl_wyyc;
    private TextView tv_wyyc;
    private LinearLayout ll_share;
    private ImageView iv_header;
    private ImageView iv_zan;
    private TextView tv_zan_num;
    private TextView tv_nickname;
    private TextView tv_musicname;
    private TextView tv_datetime;

    /**
     * Local like state; clickZan flips it and setiszan keeps the icon in step.
     */
    private boolean iszan;
    /**
     * Sent as text with the like event so the page knows which share to update.
     */
    private int shareId;
    private int actId;
    private int songId;

    public SPZP_2_VideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SPZP_2_VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_player_spzp_2;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        cl_zidingyi = findViewById(R.id.cl_zidingyi);
        cl_fullscreen = findViewById(R.id.cl_fullscreen);
        cl_wyyc = findViewById(R.id.cl_wyyc);
        tv_wyyc = findViewById(R.id.tv_wyyc);
        ll_share = findViewById(R.id.ll_share);
        iv_header = findViewById(R.id.iv_header);
        iv_zan = findViewById(R.id.iv_zan);
        tv_zan_num = findViewById(R.id.tv_zan_num);
        tv_nickname = findViewById(R.id.tv_nickname);
        tv_musicname = findViewById(R.id.tv_musicname);
        tv_datetime = findViewById(R.id.tv_datetime);
        // 全屏的那份只看视频，不要信息层
        if (mIfCurrentIsFullscreen) {
            cl_zidingyi.setVisibility(GONE);
        }
        findViewById(R.id.ll_zan).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickZan();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Outside fullscreen, back leaves the page through the event instead of the base handling;
        // in fullscreen, the base handling exits fullscreen.
        if (v == mBackButton && !mIfCurrentIsFullscreen) {
            EventBus.getDefault().post(new EventMessage<String>().setMessage("eventbus_spzp_video_back"));
            return;
        }
        super.onClick(v);
    }

    /**
     * 点画面：播放中就暂停，暂停就继续
     */
    @Override
    protected void onClickUiToggle() {
        // The base method is not called, so the control bar never toggles; taps in any other state
        // are ignored.
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            clickStartIcon();
        }
    }

    /**
     * 播放时只收起开始按钮，返回键和信息层一直在
     */
    @Override
    protected void hideAllWidget() {
        // Replaces the base method, which would also hide the other widgets; only the start button
        // is hidden here.
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // The message comes from playEndMessage, so a subclass can change it without overriding
        // this method.
        EventBus.getDefault().post(new EventMessage<String>().setMessage(playEndMessage()));
    }

    /**
     * 播完后发的消息
     */
    protected String playEndMessage() {
        // Multiple_Bottom_VideoPlayer returns a different message here depending on a shared flag.
        return "eventbus_spzp_video_play_end";
    }

    /**
     * 点赞/取消点赞：先改界面，再让页面去请求 like_share
     */
    private void clickZan() {
        // The flag is flipped first, so iszan already holds the new state when the count is
        // changed.
        setiszan(!iszan);
        String num = tv_zan_num.getText().toString().trim();
        // Example: "12" becomes 13 after liking; "0" after unliking gives max(-1, 0) = 0; text
        // that is not all digits is left as it is, but the event is still posted.
        if (num.matches("\\d+")) {
            int count = Integer.parseInt(num) + (iszan ? 1 : -1);
            tv_zan_num.setText(String.valueOf(Math.max(count, 0)));
        }
        EventBus.getDefault().post(new EventMessage<String>().setMessage("eventbus_spzp_video_zan", String.valueOf(shareId)));
    }

    /**
     * 封面图
     */
    public void loadCoverImage(String url, int defaultRes) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        CMd_Res.loadImageView(imageView, url, defaultRes);
        setThumbImageView(imageView);
    }

    public void setIv_header(String url) {
        CMd_Res.loadImageView(iv_header, url, R.mipmap.info_head_bg);
    }

    public void setZan_num(String zanNum) {
        // A null count shows as "0", so a later clickZan can still count from it.
        tv_zan_num.setText(zanNum == null ? "0" : zanNum);
    }

    public void setNickname(String nickname) {
        tv_nickname.setText(nickname);
    }

    public void setmusicname(String musicName) {
        tv_musicname.setText(musicName);
    }

    public void setdatetime(String datetime) {
        tv_datetime.setText(datetime);
    }

    public void setiszan(boolean iszan) {
        this.iszan = iszan;
        iv_zan.setImageResource(iszan ? R.mipmap.icon_zan_select : R.mipmap.icon_zan_no_select);
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    public void setActId(int actId) {
        this.actId = actId;
    }

    public void setSongId(int songId) {
        this.songId = songId;
    }

    public ConstraintLayout getCl_zidingyi() {
        // The page gets the overlay containers through these getters to show or hide them itself.
        return cl_zidingyi;
    }

    public ConstraintLayout getCl_fullscreen() {
        return cl_fullscreen;
    }

    public ConstraintLayout getCl_wyyc() {
        return cl_wyyc;
    }

    public TextView getTv_wyyc() {
        return tv_wyyc;
    }

    public LinearLayout getLl_share() {
        return ll_share;
    }
}
