/*
 * Screen that only shows the activity_ceshi_hengping layout: Launch starts it from any Context,
 * initPresenter creates a CommonPresenter with this activity passed for all three arguments and
 * initializes it, and initView does nothing.
 */
package com.lannenor.yinxiaotun2;

import android.content.Context;
import android.content.Intent;

import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;

public class CeshiHengpingActivity extends BaseActivity<CommonPresenter> implements CommonIView {

    public static void Launch(Context context) {
        context.startActivity(new Intent(context, CeshiHengpingActivity.class));
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ceshi_hengping;
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this,this,this);
        presenter.init();
    }

    @Override
    public void initView() {

    }
}
