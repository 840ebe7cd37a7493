/*
 * A dialog that cannot be cancelled and shows a question text, two audio options (left and right)
 * and a select button under each. The host passes the text through newInstance and a BtnClick
 * callback through setBtnClick. Clicks are forwarded to that callback while the dialog tracks
 * now_select_index, now_is_play and is_result. The dialog only switches icons and Lottie
 * animations through set_Audio_index and set_select_index, and the host may call both of these
 * itself.
 */
package com.lannenor.yinxiaotun2.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseDialogFragment;
import com.lannenor.yinxiaotun2.common.CommonDialogIView;
import com.lannenor.yinxiaotun2.common.CommonDialogPresenter;
import com.lannenor.yinxiaotun2.utils.CMd;

public class Game3_AnswerDialog extends BaseDialogFragment<CommonDialogPresenter> implements CommonDialogIView {
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_audio_left)
    ImageView ivAudioLeft;
    @BindView(R.id.iv_play_audio_left)
    ImageView ivPlayAudioLeft;
    @BindView(R.id.lav_audio_left)
    LottieAnimationView lavAudioLeft;
    @BindView(R.id.cl_audio_left)
    ConstraintLayout clAudioLeft;
    @BindView(R.id.iv_audio_right)
    ImageView ivAudioRight;
    @BindView(R.id.iv_play_audio_right)
    ImageView ivPlayAudioRight;
    @BindView(R.id.lav_audio_right)
    LottieAnimationView lavAudioRight;
    @BindView(R.id.cl_audio_right)
    ConstraintLayout clAudioRight;
    @BindView(R.id.iv_select_left)
    ImageView ivSelectLeft;
    @BindView(R.id.iv_select_right)
    ImageView ivSelectRight;

    /**
     * The text is stored in the arguments Bundle under "content", which Android restores with the
     * fragment; initView reads it back with the same key.
     */
    public static Game3_AnswerDialog newInstance(String content) {

        Bundle args = new Bundle();
        args.putString("content", content);
        Game3_AnswerDialog fragment = new Game3_AnswerDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public Game3_AnswerDialog.BtnClick getBtnClick() {
        return btnClick;
    }

    public void setBtnClick(Game3_AnswerDialog.BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    /**
     * Must be set before any clickable view is tapped; onClick calls it with no null check.
     */
    public Game3_AnswerDialog.BtnClick btnClick;//全局回调

    private String mContent;
    /**
     * 0 means no option, 1 the left option and 2 the right one, matching the indexes used by
     * set_Audio_index and set_select_index.
     */
    private int now_select_index;//当前选择的答案
    /**
     * This class only ever clears it; it becomes true only through setNow_is_play, so the host
     * must set it for a second tap on the same option to stop the playing display.
     */
    private boolean now_is_play;//当前的答案是否在播放中
    /**
     * Set when either select button is tapped, so the host can read it through isIs_result;
     * nothing in this class checks it.
     */
    private boolean is_result;//是否得到了结果

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public int getNow_select_index() {
        return now_select_index;
    }

    public void setNow_select_index(int now_select_index) {
        this.now_select_index = now_select_index;
    }

    public boolean isNow_is_play() {
        return now_is_play;
    }

    public void setNow_is_play(boolean now_is_play) {
        this.now_is_play = now_is_play;
    }

    public boolean isIs_result() {
        return is_result;
    }

    public void setIs_result(boolean is_result) {
        this.is_result = is_result;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_game_3_answer;
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonDialogPresenter(mActivity, this, this);
        presenter.init();
    }

    @Override
    public void initView() {
        CMd.Syo("YinShiZhengCeDialog=启动页——进入");
        getDialog().setCanceledOnTouchOutside(false);//外部是否可触碰
        getDialog().setCancelable(false);//是否可取消
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);//左右边界去除
        // Relies on newInstance having set the arguments; a fragment built without them has null
        // arguments, and this line then throws.
        mContent = getArguments().getString("content");

        tvContent.setText(mContent);
        // Resets both options to the stopped look and both select marks to
        // game_3_answer_no_select, so the dialog opens with no option chosen.
        set_Audio_index(0);
        ivSelectLeft.setImageResource(R.mipmap.game_3_answer_no_select);
        ivSelectRight.setImageResource(R.mipmap.game_3_answer_no_select);
        now_select_index = 0;
        now_is_play = false;
        is_result = false;
    }

    @OnClick({R.id.cl_audio_left, R.id.cl_audio_right, R.id.iv_select_left, R.id.iv_select_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_audio_left:
                // A tap on the option already marked as playing stops its display. Any other tap,
                // including the same option while now_is_play is false, calls on_audio_left and
                // shows the left option playing.
                if (now_select_index == 1 && now_is_play == true) {
                    now_is_play = false;
                    set_Audio_index(0);//停止播放中
                } else {
                    btnClick.on_audio_left();
                    set_Audio_index(1);//正在播放中
                    // now_is_play is left unchanged here; the host decides whether playback
                    // started.
                    now_select_index = 1;
                }

                break;
            case R.id.cl_audio_right:
                // Same toggle as the left option, using index 2 and on_audio_right.
                if (now_select_index == 2 && now_is_play == true) {
                    now_is_play = false;
                    set_Audio_index(0);//停止播放中
                } else {
                    btnClick.on_audio_right();
                    set_Audio_index(2);//正在播放中
                    now_select_index = 2;
                }
                break;
            case R.id.iv_select_left:
                // The select mark image is not changed here; the host shows the outcome by calling
                // set_select_index.
                btnClick.on_select_left();
                is_result = true;
                break;
            case R.id.iv_select_right:
                btnClick.on_select_right();
                is_result = true;
                break;
        }
    }

    /**
     * The audio methods are called only when a tap starts an option, not when it stops one; the
     * select methods are called on every tap.
     */
    public interface BtnClick {

        void on_audio_left();

        void on_audio_right();

        void on_select_left();

        void on_select_right();
    }

    /**
     * index 1 is the left mark and 2 the right; is_select true shows game_3_answer_select and
     * false shows game_3_answer_error; any other index changes nothing.
     */
    public void set_select_index(int index, boolean is_select) {
        if (index == 1) {
            if (is_select) {
                ivSelectLeft.setImageResource(R.mipmap.game_3_answer_select);
            } else {
                ivSelectLeft.setImageResource(R.mipmap.game_3_answer_error);
            }
        } else if (index == 2) {
            if (is_select) {
                ivSelectRight.setImageResource(R.mipmap.game_3_answer_select);
            } else {
                ivSelectRight.setImageResource(R.mipmap.game_3_answer_error);
            }
        }
    }

    /**
     * 1 shows the left option playing and 2 the right one, each cancelling the other option's
     * animation so at most one animation runs; any other value, such as 0, stops both.
     */
    public void set_Audio_index(int index) {
        if (index == 1) {
            //选项一正在播放中
            ivPlayAudioLeft.setImageResource(R.mipmap.shangke_xuanxiang_zanting);
            ivPlayAudioRight.setImageResource(R.mipmap.shangke_xuanxiang_bo);
            lavAudioLeft.playAnimation();
            lavAudioRight.cancelAnimation();
        } else if (index == 2) {
            //选项二正在播放中
            ivPlayAudioLeft.setImageResource(R.mipmap.shangke_xuanxiang_bo);
            ivPlayAudioRight.setImageResource(R.mipmap.shangke_xuanxiang_zanting);
            lavAudioLeft.cancelAnimation();
            lavAudioRight.playAnimation();
        } else {
            //停止播放中
            ivPlayAudioLeft.setImageResource(R.mipmap.shangke_xuanxiang_bo);
            ivPlayAudioRight.setImageResource(R.mipmap.shangke_xuanxiang_bo);
            lavAudioLeft.cancelAnimation();
            lavAudioRight.cancelAnimation();
        }
    }

}
