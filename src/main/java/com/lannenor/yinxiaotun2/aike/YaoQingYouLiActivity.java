/*
 * Shows the invite-rewards page: a title, a single-column RecyclerView of three fixed reward
 * entries, a rules area that opens a dialog, and a back control. initView sets the title, creates
 * the list and an adapter that share one list instance, and then calls initList_yqyl.
 * initList_yqyl fills that list and hands it to the adapter again. Clicks on the back text, the
 * rules area and the bottom button reach onClick through the listeners that the view binding
 * installs.
 */
package com.lannenor.yinxiaotun2.aike;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.aike.adapter.YQYL_Adapter;
import com.lannenor.yinxiaotun2.aike.model.UIYQYL_Model;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.dialog.YQYL_HDGZ_Dialog;
import com.lannenor.yinxiaotun2.presenter.CommonPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.CommonIView;

import java.util.ArrayList;
import java.util.List;

public class YaoQingYouLiActivity extends BaseActivity<CommonPresenter> implements CommonIView {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.iv_hdgz)
    ImageView ivHdgz;
    @BindView(R.id.tv_hdgz)
    TextView tvHdgz;
    @BindView(R.id.cl_hdgz)
    ConstraintLayout clHdgz;
    @BindView(R.id.rv_yaoqing)
    RecyclerView rvYaoqing;
    @BindView(R.id.cl_1)
    ConstraintLayout cl1;
    @BindView(R.id.iv_btn_bg)
    ImageView ivBtnBg;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.cl_bottom_btn)
    ConstraintLayout clBottomBtn;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_yaoqingyouli;
    }

    @Override
    protected void initPresenter() {
        presenter = new CommonPresenter(this, this, this);
        presenter.init();
    }


    public static void Launch(Context context){
        Intent intent = new Intent(context, YaoQingYouLiActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setImmersionBar() {
        // White status bar with dark icons, so the icons stay visible against it.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    @Override
    public void initView() {
        tvTitle.setText("邀请有礼");

        // Replaces the list from the field initializer; the adapter below and initList_yqyl both
        // work on this new instance.
        yqyl_modelList = new ArrayList<>();
        yqyl_adapter = new YQYL_Adapter(yqyl_modelList, this);
        // One span makes the grid a single vertical column.
        rvYaoqing.setLayoutManager(new GridLayoutManager(mActivity, 1));
        rvYaoqing.setAdapter(yqyl_adapter);
        yqyl_adapter.setNewData(yqyl_modelList);

        // Must follow adapter creation, because initList_yqyl ends by passing the filled list to
        // yqyl_adapter.
        initList_yqyl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Created at construction but replaced in initView; only the instance made there is filled.
     */
    private List<UIYQYL_Model> yqyl_modelList = new ArrayList<>();
    private YQYL_Adapter yqyl_adapter;

    /**
     * Appends three rows, each with an icon resource, a condition line and a reward line, then
     * passes the list to the adapter; calling it again would append three duplicate rows.
     */
    private void initList_yqyl(){
        UIYQYL_Model model;
        model = new UIYQYL_Model();
        model.setImage_ids(R.mipmap.aqyl_icon_1);
        model.setStr_1("好友加入[阶段一]学习");
        model.setStr_2("可获得50元现金奖励");
        yqyl_modelList.add(model);

        model = new UIYQYL_Model();
        model.setImage_ids(R.mipmap.aqyl_icon_2);
        model.setStr_1("好友加入[体验课]学习");
        model.setStr_2("可获得5元现金奖励");
        yqyl_modelList.add(model);

        model = new UIYQYL_Model();
        model.setImage_ids(R.mipmap.aqyl_icon_3);
        model.setStr_1("邀一位好友免费领取体验课");
        model.setStr_2("可获得7天免费体验课");
        yqyl_modelList.add(model);

        yqyl_adapter.setNewData(yqyl_modelList);
    }


    @OnClick({R.id.tv_back, R.id.cl_hdgz, R.id.tv_btn})
    public void onClick(View view) {
        // Dispatches on the clicked view's id; only the three ids listed in @OnClick are wired to
        // this method.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            // The rules dialog is shown through the support fragment manager with no tag.
            case R.id.cl_hdgz:
                //邀请有礼活动规则弹窗
                YQYL_HDGZ_Dialog.newInstance().show(getSupportFragmentManager(), null);
                break;
            case R.id.tv_btn:
                break;
        }
    }
}
