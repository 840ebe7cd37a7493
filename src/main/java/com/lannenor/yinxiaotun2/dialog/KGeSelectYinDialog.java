/*
 * Lets the user pick one of two modes, yuanchang or banzou, then start one of two actions, kslz or
 * ksyp, and reports both choices to the host. The selected mode is held in isYuanChang, which
 * starts as true. onClick keeps that field in step with the highlighted card by calling
 * setYuanchangState. The start buttons pass the pair (isKslz, isYuanChang) to BtnClick.on_start
 * and then dismiss. Back presses and outside touches cannot close the dialog, so iv_close and the
 * two start buttons are its exits, and each one notifies the listener first.
 */
package com.lannenor.yinxiaotun2.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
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

public class KGeSelectYinDialog extends BaseDialogFragment<CommonDialogPresenter> implements CommonDialogIView {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_yuanchang)
    ImageView ivYuanchang;
    @BindView(R.id.tv_yuanchang)
    TextView tvYuanchang;
    @BindView(R.id.iv_yuanchang_ok)
    ImageView ivYuanchangOk;
    @BindView(R.id.cl_yuanchang)
    ConstraintLayout clYuanchang;
    @BindView(R.id.iv_banzou)
    ImageView ivBanzou;
    @BindView(R.id.tv_banzou)
    TextView tvBanzou;
    @BindView(R.id.iv_banzou_ok)
    ImageView ivBanzouOk;
    @BindView(R.id.cl_banzou)
    ConstraintLayout clBanzou;
    @BindView(R.id.cl_bg)
    ConstraintLayout clBg;
    @BindView(R.id.iv_btn_kslz)
    ImageView ivBtnKslz;
    @BindView(R.id.tv_btn_kslz)
    TextView tvBtnKslz;
    @BindView(R.id.cl_btn_kslz)
    ConstraintLayout clBtnKslz;
    @BindView(R.id.iv_btn_ksyp)
    ImageView ivBtnKsyp;
    @BindView(R.id.tv_btn_ksyp)
    TextView tvBtnKsyp;
    @BindView(R.id.cl_btn_ksyp)
    ConstraintLayout clBtnKsyp;
    public boolean isFlag = false;
    /**
     * The current mode; true selects yuanchang. Only the two mode areas in onClick change it, so
     * if the user never taps either, on_start reports the initial true.
     */
    private boolean isYuanChang = true;
    /**
     * Must be set before any close or start tap, since onClick calls it without a null check.
     */
    public BtnClick btnClick;


    public BtnClick getBtnClick() {
        return btnClick;
    }

    public void setBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    public static KGeSelectYinDialog newInstance() {
        Bundle args = new Bundle();
        KGeSelectYinDialog fragment = new KGeSelectYinDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public KGeSelectYinDialog() {

    }

    @Override
    protected void initPresenter() {
        presenter = new CommonDialogPresenter(mActivity, this, this);
        presenter.init();
    }


    @Override
    public void initView() {
        CMd.Syo("YinShiZhengCeDialog=启动页——进入");
        // With both flags off, the dialog closes only through iv_close or a start button.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    private void onKeyListener() {

        if ( getDialog() != null) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    CMd.Syo("YinShiZhengCeDialog=手势=" + keyCode);
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            CMd.Syo("YinShiZhengCeDialog=点击了返回");
                            return true;
                        default:
                            return false;
                    }
                }
            });
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_kge_select_yin;
    }

    /**
     * Repaints both option cards as a pair so that exactly one looks selected. The chosen card
     * gets the bg_round_0cb3e6_19 background, white text, its *_yes icon and a visible tick. The
     * other card gets bg_round_20_55d7ff_19, color_55D7FF text, its *_no icon and a hidden tick.
     * It changes only the views, not isYuanChang, and reads getContext, so the dialog must be
     * attached and bound when it runs.
     */
    public void setYuanchangState(boolean isYuanchang) {
        if (isYuanchang) {
            clYuanchang.setBackground(getContext().getResources().getDrawable(R.drawable.bg_round_0cb3e6_19));
            ivYuanchang.setImageResource(R.mipmap.kge_dialog_yuanchang_yes);
            tvYuanchang.setTextColor(getContext().getResources().getColor(R.color.white));
            ivYuanchangOk.setVisibility(View.VISIBLE);
            clBanzou.setBackground(getContext().getResources().getDrawable(R.drawable.bg_round_20_55d7ff_19));
            ivBanzou.setImageResource(R.mipmap.kge_dialog_banzou_no);
            tvBanzou.setTextColor(getContext().getResources().getColor(R.color.color_55D7FF));
            ivBanzouOk.setVisibility(View.GONE);
        } else {
            clYuanchang.setBackground(getContext().getResources().getDrawable(R.drawable.bg_round_20_55d7ff_19));
            ivYuanchang.setImageResource(R.mipmap.kge_dialog_yuanchang_no);
            tvYuanchang.setTextColor(getContext().getResources().getColor(R.color.color_55D7FF));
            ivYuanchangOk.setVisibility(View.GONE);
            clBanzou.setBackground(getContext().getResources().getDrawable(R.drawable.bg_round_0cb3e6_19));
            ivBanzou.setImageResource(R.mipmap.kge_dialog_banzou_yes);
            tvBanzou.setTextColor(getContext().getResources().getColor(R.color.white));
            ivBanzouOk.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_close, R.id.cl_yuanchang, R.id.cl_banzou, R.id.cl_btn_kslz, R.id.cl_btn_ksyp})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_close:
                // The listener is told before dismiss, so it runs while the dialog is still
                // showing.
                btnClick.on_close();
                dismiss();
                break;
            case R.id.cl_yuanchang:
                // The field and the visuals are updated together so the value sent by on_start
                // matches what the user sees. For example, tapping cl_banzou and then cl_btn_ksyp
                // calls on_start(false, false).
                isYuanChang = true;
                setYuanchangState(true);
                break;
            case R.id.cl_banzou:
                isYuanChang = false;
                setYuanchangState(false);
                break;
            case R.id.cl_btn_kslz:
                // A first argument of true means kslz was pressed; the ksyp branch below passes
                // false. The mode comes from the last mode tap, so banzou followed by kslz gives
                // on_start(true, false).
                btnClick.on_start(true, isYuanChang);
                dismiss();
                break;
            case R.id.cl_btn_ksyp:
                btnClick.on_start(false, isYuanChang);
                dismiss();
                break;
        }
    }

    public interface BtnClick {
        void on_close();

        /**
         * isKslz tells which start button was pressed; isYuanChang carries the selected mode.
         */
        void on_start(boolean isKslz, boolean isYuanChang);

    }
}
