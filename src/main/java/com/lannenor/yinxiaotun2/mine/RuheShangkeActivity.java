/*
 * Shows a title bar and one explanatory image, with a back button that finishes the screen. The
 * presenter is created and initialised, but nothing on this screen calls it.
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

/**
 * 如何上课（AI 课）：标题栏加一张说明图，只有返回。直播课的是 RuheShangke_Zhibo_Activity。
 */
public class RuheShangkeActivity extends BaseActivity<CommonPresenter> implements CommonIView {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.iv_bg)
    ImageView ivBg;

    public static void Launch(Context context) {
        // Starts the screen with no extras; the context must be able to start an activity as it
        // is.
        context.startActivity(new Intent(context, RuheShangkeActivity.class));
    }

    @Override
    protected void setImmersionBar() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }

    @Override
    public void initView() {
        tvTitle.setText("如何上课");

        // closeKefu() is inherited and runs on each initView, right after the title is set.
        closeKefu();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are bound only after super.onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ruheshangke;
    }

    @OnClick({R.id.tv_back})
    public void onClick(View view) {
        // tv_back is the only id bound to this method, so every call finishes the screen.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
