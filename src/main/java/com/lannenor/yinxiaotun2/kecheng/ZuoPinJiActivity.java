/*
 * Gallery screen that pairs a horizontal title strip with a pager of three fragments: all works,
 * singing works and performance works. initView fills a title list and a fragment list in the same
 * order, so index i in one matches index i in the other. Swiping the pager and tapping a title
 * both call CommonManager.selectGamesTitlePosition with the position, which keeps the two views in
 * step. The return button finishes the activity, and the mine area opens MyZuoPinActivity. The
 * KeChengPresenter view callbacks are implemented but do nothing here.
 */
package com.lannenor.yinxiaotun2.kecheng;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.base.BaseActivity;
import com.lannenor.yinxiaotun2.ibean.Iget_daily_report;
import com.lannenor.yinxiaotun2.ibean.Iget_lesson_level;
import com.lannenor.yinxiaotun2.ibean.Iget_today_lesson_task_type;
import com.lannenor.yinxiaotun2.ibean.Iget_week_report;
import com.lannenor.yinxiaotun2.manager.CommonManager;
import com.lannenor.yinxiaotun2.presenter.KeChengPresenter;
import com.lannenor.yinxiaotun2.presenter.iview.IKeChengIView;
import com.lannenor.yinxiaotun2.widget.tab.CommonPagerAdapter;
import com.lannenor.yinxiaotun2.widget.tab.CommonTitleAdapter;
import com.lannenor.yinxiaotun2.widget.tab.CommonTitleModel;
import com.lannenor.yinxiaotun2.widget.tab.CommonViewPager;

import java.util.ArrayList;

/**
 * Registered both as the pager's page-change listener and as the title adapter's item-click
 * listener, so both inputs arrive in this one class.
 */
public class ZuoPinJiActivity extends BaseActivity<KeChengPresenter> implements IKeChengIView, ViewPager.OnPageChangeListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.cl_mine)
    ConstraintLayout clMine;
    @BindView(R.id.rv_title)
    RecyclerView rvTitle;
    @BindView(R.id.viewPager)
    CommonViewPager viewPager;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.iv_mine)
    ImageView ivMine;

    /**
     * @brief 标签组件
     */
    private ArrayList<CommonTitleModel> titleArrayList = new ArrayList<>();
    private CommonTitleAdapter commonTitleAdapter;

    /**
     * Pages in the same order as titleArrayList; created in initView, not at construction.
     */
    private ArrayList<Fragment> fragmentList;
    private CommonPagerAdapter commonPagerAdapter;

    @Override
    protected void initPresenter() {
        presenter = new KeChengPresenter(this, this, this);
        presenter.init();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_zuopinji;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public static void Launch(Context context) {
        Intent m = new Intent(context, ZuoPinJiActivity.class);
        context.startActivity(m);
    }

    @Override
    public void initView() {

        fragmentList = new ArrayList<>();
        viewPager.addOnPageChangeListener(this);
        // The adapter receives fragmentList while the list is still empty; the fragments are added
        // below.
        commonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragmentList);

        // Created with selected set to true, matching the pager's initial page 0; the two later
        // titles start unselected.
        titleArrayList.add(new CommonTitleModel("全部", true));
        fragmentList.add(ZuoPin_All_Fragment.newInstance());

        titleArrayList.add(new CommonTitleModel("唱歌作品", false));
        fragmentList.add(ZuoPin_CG_Fragment.newInstance());

        titleArrayList.add(new CommonTitleModel("表演作品", false));
        fragmentList.add(ZuoPin_BY_Fragment.newInstance());

        // Called once all three fragments are added, before the pager is given the adapter.
        commonPagerAdapter.notifyDataSetChanged();

        // A limit equal to the page count (3) keeps all three fragments alive while switching
        // tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(commonPagerAdapter);

        commonTitleAdapter = new CommonTitleAdapter(this, titleArrayList);
        // Title taps call onItemClick below, which selects the matching pager page.
        commonTitleAdapter.setOnItemClickListener(this);
        rvTitle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvTitle.setAdapter(commonTitleAdapter);
        // Hands the same title list to the adapter again, after the RecyclerView has its layout
        // manager and adapter.
        commonTitleAdapter.setNewData(titleArrayList);
    }

    /**
     * Bound to both ids; any other id falls through the switch with no effect.
     */
    @OnClick({R.id.iv_return, R.id.cl_mine})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.cl_mine:
                // Opens the user's own works screen and leaves this activity on the back stack.
                MyZuoPinActivity.Launch(ZuoPinJiActivity.this);
                break;
        }
    }

    @Override
    public void get_today_lesson_task_type_Success(Iget_today_lesson_task_type mget_today_lesson_task_type) {

    }

    @Override
    public void Iget_lesson_level_Success(Iget_lesson_level mIget_lesson_level) {

    }

    @Override
    public void Iget_week_report_Success(Iget_week_report mIget_week_report) {

    }

    @Override
    public void Iget_daily_report_Success(Iget_daily_report mIget_daily_report) {

    }

    @Override
    public void Iget_daily_report_Error() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        CommonManager.selectGamesTitlePosition(position, titleArrayList, commonTitleAdapter, viewPager);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommonManager.selectGamesTitlePosition(position, titleArrayList, commonTitleAdapter, viewPager);
    }

}
