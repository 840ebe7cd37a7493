/*
 * A dialog that cannot be cancelled, with two buttons: again and go home. The host creates it with
 * newInstance and sets a BtnClick through setBtnClick. Each button tap calls the matching callback
 * and then dismisses the dialog.
 */
package com.lannenor.yinxiaotun2.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseDialogFragment;
import com.lannenor.yinxiaotun2.common.CommonDialogIView;
import com.lannenor.yinxiaotun2.common.CommonDialogPresenter;
import com.lannenor.yinxiaotun2.utils.CMd;

/**
 * 游戏失败
 */
public class GameShibaiDialog extends BaseDialogFragment<CommonDialogPresenter> implements CommonDialogIView {
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_content)
        TextView tvContent;
    @BindView(R.id.iv_gohome)
        ImageView ivGohome;
    @BindView(R.id.tv_gohome)
        TextView tvGohome;
    @BindView(R.id.cl_gohome)
        ConstraintLayout clGohome;
    @BindView(R.id.iv_again)
        ImageView ivAgain;
    @BindView(R.id.tv_again)
        TextView tvAgain;
    @BindView(R.id.cl_again)
        ConstraintLayout clAgain;


    /**
     * The arguments Bundle is empty; nothing is passed in.
     */
    public static GameShibaiDialog newInstance() {

        Bundle args = new Bundle();
        GameShibaiDialog fragment = new GameShibaiDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public GameShibaiDialog.BtnClick getBtnClick() {
        return btnClick;
    }

    public void setBtnClick(GameShibaiDialog.BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    /**
     * Must be set before either button is tapped; onClick calls it with no null check.
     */
    public GameShibaiDialog.BtnClick btnClick;//全局回调


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_game_shibai;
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
    }

    /**
     * The callback runs before dismiss, so the host acts while the dialog is still showing; if the
     * callback throws, dismiss is not reached.
     */
    @OnClick({R.id.cl_again, R.id.cl_gohome})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_again://再来一次
                btnClick.on_again();
                dismiss();
                break;
            case R.id.cl_gohome://返回主页
                btnClick.on_gohome();
                dismiss();
                break;
        }
    }

    /**
     * One of these is called per tap: on_again for cl_again and on_gohome for cl_gohome.
     */
    public interface BtnClick {
        void on_again();

        void on_gohome();
    }

}
