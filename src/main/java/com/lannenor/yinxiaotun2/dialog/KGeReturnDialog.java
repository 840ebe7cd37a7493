/*
 * Shows a two-choice dialog that the back key and outside touches cannot close. The cl_quxiao area
 * only dismisses it. The cl_return area hands the decision to the host through BtnClick.on_close
 * and leaves the dialog showing. The host creates it with newInstance and registers a listener
 * with setBtnClick. The overrides supply the layout, presenter and dialog flags to
 * BaseDialogFragment, and the matching view-binding class routes both taps to onClick.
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

public class KGeReturnDialog extends BaseDialogFragment<CommonDialogPresenter> implements CommonDialogIView {
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.cl_return)
    ConstraintLayout clReturn;
    @BindView(R.id.iv_quxiao)
    ImageView ivQuxiao;
    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    @BindView(R.id.cl_quxiao)
    ConstraintLayout clQuxiao;
    @BindView(R.id.cl_bg)
    ConstraintLayout clBg;
    /**
     * Listener for the cl_return action. It must be set before that area is tapped, because
     * onClick calls it without a null check.
     */
    public BtnClick btnClick;
    public BtnClick getBtnClick() {
        return btnClick;
    }

    public void setBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    /**
     * Creates the dialog with an empty argument Bundle, so it carries no parameters; all setup
     * goes through setBtnClick.
     */
    public static KGeReturnDialog newInstance() {
        Bundle args = new Bundle();
        KGeReturnDialog fragment = new KGeReturnDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public KGeReturnDialog() {

    }

    @Override
    protected void initPresenter() {
        // Passes this as both the second and third constructor argument, then starts the presenter
        // with init.
        presenter = new CommonDialogPresenter(mActivity, this, this);
        presenter.init();
    }


    @Override
    public void initView() {
        // Both flags are turned off so only the dialog's own buttons can close it. getDialog
        // returns null until the dialog has been created, so this must run after that point.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_kge_return;
    }


    @OnClick({R.id.cl_quxiao, R.id.cl_return})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.cl_quxiao:
                dismiss();
                break;
            case R.id.cl_return:
                // Nothing is dismissed here; closing the dialog, if wanted, is left to the
                // listener.
                btnClick.on_close();

                break;
        }
    }

    public interface BtnClick {
        void on_close();
    }
}
