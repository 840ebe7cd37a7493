/*
 * Defines a dialog fragment that cannot be cancelled and uses the dialog_kge_upload_return layout.
 * The host creates it through newInstance and passes a BtnClick with setBtnClick. The matching
 * view-binding class routes taps on its three action views to onClick, which picks the action by
 * view id.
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

/**
 * Dialog with cl_quxiao, cl_return and iv_close actions. cl_quxiao notifies the listener and then
 * closes, cl_return closes and leaves the screen without notifying, and iv_close only closes.
 */
public class KGeUploadReturnDialog extends BaseDialogFragment<CommonDialogPresenter> implements CommonDialogIView {
    @BindView(R.id.iv_close)
    ImageView ivClose;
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
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Used only by the cl_quxiao branch. It must be set before that area is tapped, because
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
     * Nothing is passed through the Bundle, so all setup happens through the setter.
     */
    public static KGeUploadReturnDialog newInstance() {
        Bundle args = new Bundle();
        KGeUploadReturnDialog fragment = new KGeUploadReturnDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public KGeUploadReturnDialog() {

    }

    @Override
    protected void initPresenter() {
        presenter = new CommonDialogPresenter(mActivity, this, this);
        presenter.init();
    }


    @Override
    public void initView() {
        // With both flags off, back presses and outside taps cannot close the dialog; only the
        // three actions in onClick can.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_kge_upload_return;
    }


    @OnClick({R.id.cl_quxiao, R.id.cl_return, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.cl_quxiao:
                // on_close runs before dismiss, so the listener sees the dialog still showing.
                btnClick.on_close();
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();

                break;
            case R.id.cl_return:
                // The dialog is dismissed before finish ends the hosting Activity held in
                // mActivity, which must still be set when this runs.
                dismiss();
                mActivity.finish();
                break;
        }
    }

    public interface BtnClick {
        void on_close();
    }
}
