/*
 * Shows an about screen with a title from a string resource, a version label, and two text rows
 * that open further screens through CMd_Lei, plus a back control. Launch starts it from any
 * Context. onCreate binds the views, and initView then fills in the title and the version text.
 * Clicks on the three tappable views all reach one onClick, which switches on the view id.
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
import com.lannenor.yinxiaotun2.api.Api;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.CMd_Lei;

public class AboutActivity extends BaseActivity<CommonPresenter> implements CommonIView {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;

    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }

    /**
     * Starts the activity from the given Context with no extras on the Intent, so the screen needs
     * no input.
     */
    public static void Launch(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setImmersionBar() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.text_name_67);
        // The version is prefixed with "v", so "1.2.0" becomes "v1.2.0". A test-server suffix is
        // added only when Api.BASEADDRESS equals the test address literal; otherwise the plain
        // "v1.2.0" is shown.
        String versionName = CMd.getLocalVersionName(this);
        versionName = "v" + versionName;
        if (Api.BASEADDRESS.equals("https://api.test.example")) {
            versionName = versionName + "-测试服";
        }
        tvVersion.setText(versionName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the click handlers by searching the window's decor
        // view, as the one-argument constructor of AboutActivity_ViewBinding shows.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about;
    }

    @OnClick({R.id.tv_back, R.id.tv_3, R.id.tv_4})
    public void onClick(View view) {
        // Each id has one action. tv_3 and tv_4 pass this activity as the Context for the screen
        // they open, so back navigation returns here.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_3:
                CMd_Lei.set_YHZCXY_Activity(AboutActivity.this);
                break;
            case R.id.tv_4:
                CMd_Lei.set_YHYSXY_Activity(AboutActivity.this);
                break;
        }
    }
}
