/*
 * Fills the customer-service dialog with fixed texts in initView and passes taps on both of its
 * buttons to one callback; it holds no state beyond the views and that callback.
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
 * 客服中心弹窗（CommonManager.show_Dialog_Kefu）。关闭按钮和“我知道了”都交给 on_close，由调用方关掉。
 */
public class KeFuDialog extends BaseDialogFragment<CommonDialogPresenter> implements CommonDialogIView {

    @BindView(R.id.cl_bg)
    ConstraintLayout clBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * Must be set before the dialog can be tapped: onClick calls it with no null check, so an
     * unset callback throws NullPointerException.
     */
    public BtnClick btnClick;

    public void setBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    public static KeFuDialog newInstance() {
        Bundle args = new Bundle();
        KeFuDialog fragment = new KeFuDialog();
        // The Bundle carries no values.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonDialogPresenter(mActivity, this, this);
        presenter.init();
    }

    @Override
    public void initView() {
        // The texts are fixed here instead of read from arguments, so every instance shows the
        // same message.
        tvTitle.setText("客服中心");
        tvContent.setText("课程、账号或订单有问题，请联系您的课程顾问老师，我们会尽快为您解答。");
        tvSure.setText("我知道了");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_kefu;
    }

    @OnClick({R.id.tv_sure, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
            // Both ids share one branch, so closing by the X or by the confirm text behaves the
            // same.
            case R.id.iv_close:
                btnClick.on_close();
                break;
        }
    }

    public interface BtnClick {
        void on_close();
    }
}
