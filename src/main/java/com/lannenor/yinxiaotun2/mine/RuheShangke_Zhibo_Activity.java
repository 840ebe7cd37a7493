/*
 * Shows a fixed "how to attend class" screen with a title bar, a back button and a download
 * button, and routes their taps through the bound onClick handler; the download button hands off
 * to HomeManager and then closes this screen.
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
import com.lannenor.yinxiaotun2.manager.HomeManager;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;

public class RuheShangke_Zhibo_Activity extends BaseActivity<CommonPresenter> implements CommonIView {


    /**
     * Opens the screen with a bare intent and no extras, so every caller gets the same content.
     */
    public static void Launch(Context context) {
        context.startActivity(new Intent(context, RuheShangke_Zhibo_Activity.class));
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
        // The title is set in code rather than taken from the layout, so any title text in the
        // layout is replaced here.
        tvTitle.setText("如何上课");

        closeKefu();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up the views under the window's decor view, so it has to come after
        // super.onCreate; until it runs, every field below is null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ruheshangke_zhibo;
    }

    @OnClick({R.id.tv_back, R.id.iv_bg, R.id.tv_down_classin})
    public void onClick(View view) {
        // Back only closes the screen, while the download button first runs
        // HomeManager.click_zhiboke_gywm with this activity and then closes it.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_down_classin:
                HomeManager.click_zhiboke_gywm(this);
                finish();
                break;
        }
    }


    /**
     * Fields are package-visible so the view binding can assign them directly.
     */
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_down_classin)
    TextView tvDownClassin;
}
