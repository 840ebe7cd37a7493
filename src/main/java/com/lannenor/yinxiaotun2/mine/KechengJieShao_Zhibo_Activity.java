/*
 * Follows the same course-introduction pattern as KechengJieShaoActivity but inflates
 * activity_kechengjieshao_zhibo. Setup sets the title and calls closeKefu, and the back text
 * finishes the activity. The CommonPresenter is initialised, but this class makes no request
 * through it.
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

public class KechengJieShao_Zhibo_Activity extends BaseActivity<CommonPresenter> implements CommonIView {
    @Override
    protected void initPresenter(){
        presenter = new CommonPresenter(this,this,this);
        presenter.init();
    }

    /**
     * Launches with a plain Intent; the screen needs no extras.
     */
    public static void Launch(Context context) {
        Intent intent = new Intent(context, KechengJieShao_Zhibo_Activity.class);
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
        return R.layout.activity_kechengjieshao_zhibo;
    }

    @Override
    public void initView() {
        // Uses the same title string as KechengJieShaoActivity; only the layout differs between
        // the two screens.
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
     * Clicks on iv_bg reach this method but hit the default branch and are ignored; only tv_back
     * has an effect.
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
