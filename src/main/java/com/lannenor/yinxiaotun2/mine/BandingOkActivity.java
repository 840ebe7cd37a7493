/*
 * Shows a static screen with a title from R.string.text_name_57, an image, a text line and a
 * button, all bound in onCreate. Launch starts it from any Context with no extras. Both the back
 * control and the button close it.
 */
package com.lannenor.yinxiaotun2.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;

public class BandingOkActivity extends BaseActivity<CommonPresenter> implements CommonIView {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_1_flag)
    TextView tv1Flag;
    @BindView(R.id.tv_btn)
    TextView tvBtn;


    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }

    public static void Launch(Context context) {
        Intent intent = new Intent(context, BandingOkActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setImmersionBar() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.text_name_57);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bandingok;
    }

    /**
     * tv_back falls through to tv_btn, so both ids end in finish without setting any result for
     * the caller.
     */
    @OnClick({R.id.tv_back, R.id.tv_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_btn:
                finish();
                break;
        }
    }
}
