/*
 * Builds a numbered list of wrong answers from the shared User.merror_iget_lesson_detail_by_type
 * in initView and shows the count in the title. Each button dismisses the dialog first and then
 * calls its own callback.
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
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_detail_by_type;

import java.util.List;

/**
 * 错题纠正弹窗（日报页）：列出 User.merror_iget_lesson_detail_by_type 里的错题，
 * “去订正”交给 on_sure（打开 Shangke_Error_Activity），关闭交给 on_close。
 */
public class ShangkeErrorTimuDialog extends BaseDialogFragment<CommonDialogPresenter> implements CommonDialogIView {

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
     * Must be set before a tap, because onClick calls it without a null check.
     */
    public BtnClick btnClick;

    public void setBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    public static ShangkeErrorTimuDialog newInstance() {
        Bundle args = new Bundle();
        ShangkeErrorTimuDialog fragment = new ShangkeErrorTimuDialog();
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
        // Taps outside the dialog's window do not cancel it.
        getDialog().setCanceledOnTouchOutside(false);

        // 日报页在请求错题成功后存进 User，点按钮时已确认不为空
        StringBuilder content = new StringBuilder();
        Iget_lesson_detail_by_type errors = User.merror_iget_lesson_detail_by_type;
        // A null holder and null rows both count as zero entries, which gives an empty body and a
        // title with 0.
        List<Iget_lesson_detail_by_type.rowsL> rows = errors == null ? null : errors.getRows();
        int count = rows == null ? 0 : rows.size();
        for (int i = 0; i < count; i++) {
            // Numbering starts at 1: two rows named A and B build "1. A\n2. B\n", and trim below
            // drops the last newline.
            content.append(i + 1).append(". ").append(rows.get(i).getName()).append("\n");
        }
        tvTitle.setText("今天有" + count + "道错题");
        tvContent.setText(content.toString().trim());
        tvSure.setText("去订正");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_shangke_error_timu;
    }

    @OnClick({R.id.tv_sure, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // In both branches the dialog is dismissed before the callback runs.
                dismiss();
                btnClick.on_sure();
                break;
            case R.id.iv_close:
                dismiss();
                btnClick.on_close();
                break;
        }
    }

    public interface BtnClick {
        void on_sure();

        void on_close();
    }
}
