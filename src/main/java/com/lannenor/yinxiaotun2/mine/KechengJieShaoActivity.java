/*
 * Static course-introduction screen that inflates activity_kechengjieshao. When the view is set up
 * it sets a title and calls closeKefu from the base class. Its only active click is the back text,
 * which finishes the activity. The CommonPresenter is created and initialised, but this class
 * makes no request through it.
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

public class KechengJieShaoActivity extends BaseActivity<CommonPresenter> implements CommonIView {
    @Override
    protected void initPresenter(){
        presenter = new CommonPresenter(this,this,this);
        presenter.init();
    }

    /**
     * Starts the screen with a plain Intent; nothing is read from extras.
     */
    public static void Launch(Context context) {
        Intent intent = new Intent(context, KechengJieShaoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setImmersionBar() {
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_kechengjieshao;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.text_name_68);
        closeKefu();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * iv_bg is bound to this handler but falls to the default branch, so tapping the image does
     * nothing.
     */
    @OnClick({R.id.tv_back,R.id.iv_bg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
}
