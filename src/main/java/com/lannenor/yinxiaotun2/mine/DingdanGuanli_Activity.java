/*
 * Screen with a title bar that sets its own title and closes when the back view is clicked. Views
 * are bound with ButterKnife in onCreate. A CommonPresenter is created and initialised in
 * initPresenter. The onClick handler also lists R.id.image, but that case does nothing.
 */
package com.lannenor.yinxiaotun2.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;

public class DingdanGuanli_Activity extends BaseActivity<CommonPresenter> implements CommonIView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    public static void Launch(Context context) {
        Intent intent = new Intent(context, DingdanGuanli_Activity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_dingdanguanli;
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }

    @Override
    protected void setImmersionBar() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    @Override
    public void initView() {
        // The title is set from a literal string rather than from a string resource.
        tvTitle.setText("订单管理");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here fills tvTitle, tvBack and llTitle and attaches onClick to the two listed
        // ids.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_back, R.id.image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.image:
                break;
        }
    }
}
